/*
 * Draws the two kinds of chat rows as Compose UI. An assistant row has its image avatar on the
 * left, a header with author, time and action buttons that fade in, and a bubble holding text
 * built from the message's response parts. A user row mirrors this: it is right-aligned, puts the
 * time before the author, and ends with a gradient avatar showing the sender's initial. Each row
 * pads the side opposite its avatar with an avatar-width spacer, so bubbles from the two senders
 * stay offset. Author and time labels share one set of themed text helpers.
 */
package copilot.views.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import arch.compose_theme.authorTextStyle
import arch.compose_theme.initialTextStyle
import arch.compose_theme.messageTextStyle
import arch.compose_theme.timeTextStyle
import com.raltefen.kds.LocalKdsTheme
import copilot.models.ChatMessage
import copilot.views.utils.CopilotUiConstants
import java.util.Locale

/**
 * Circular avatar of the shared avatar size on the surface colour. The image is scaled with
 * ContentScale.Fit so it stays whole inside the circle.
 */
@Composable
fun MessageAvatar(imageRes: Int) {
    Box(
        modifier =
            Modifier
                .size(CopilotUiConstants.Sizes.avatar)
                .background(LocalKdsTheme.current.background.surface.low.color, CircleShape)
                .testTag("copilotAssistantMessageAvatar"),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(imageRes),
            contentDescription = "Sender avatar",
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
fun AssistantMessage(
    modifier: Modifier,
    message: ChatMessage.AssistantChatMessage,
    onEvent: (CopilotChatInput) -> Unit,
) {
    // Context and link colour are read during composition and captured by the builder below.
    // Changes to them alone do not re-key the remembered text.
    val context = LocalContext.current
    val linkColor = LocalKdsTheme.current.text.brand
    // Rebuilt whenever a new response part is appended to the message
    val assistantText =
        remember(message.message.value.size) {
            derivedStateOf { buildAssistantMessageText(message, context, linkColor) }
        }

    Row(
        modifier = modifier.fillMaxWidth().testTag("copilotAssistantMessageRow"),
        horizontalArrangement = Arrangement.spacedBy(CopilotUiConstants.Spacing.messageRow),
    ) {
        MessageAvatar(message.avatarRes)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(CopilotUiConstants.Spacing.messageColumn),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.height(CopilotUiConstants.Sizes.header),
                horizontalArrangement = Arrangement.spacedBy(CopilotUiConstants.Spacing.messageColumn),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MessageAuthor(message.senderName.asString(context))
                MessageTime(message.dateSend)
                // The weighted spacer takes up the free width, which pushes the actions to the end
                // of the header row.
                Spacer(Modifier.weight(1f))
                // Actions appear only when all three conditions hold: the message is not internal,
                // its category is not "rg", and it is completed. While a response is still
                // streaming, isCompleted keeps them hidden, and they fade in once it flips.
                androidx.compose.animation.AnimatedVisibility(
                    visible = !message.isInternal && message.category != "rg" && message.isCompleted,
                    enter = fadeIn(CopilotUiConstants.Animations.fadeIn),
                    exit = fadeOut(CopilotUiConstants.Animations.fadeOut),
                ) {
                    AssistantMessageActions(message = message, onEvent = onEvent)
                }
            }
            // animateContentSize comes before background and padding in the chain. The drawn
            // bubble therefore grows smoothly as appended parts lengthen the text, instead of
            // jumping in size.
            Box(
                modifier =
                    Modifier
                        .animateContentSize()
                        .background(
                            LocalKdsTheme.current.background.surface.low.color,
                            RoundedCornerShape(CopilotUiConstants.bubbleCornerRadius),
                        ).padding(CopilotUiConstants.Paddings.bubble)
                        .testTag("copilotAssistantMessageBubble"),
                contentAlignment = Alignment.CenterStart,
            ) {
                // Receives the prebuilt text plus onEvent, so the text component can send chat
                // input back to the caller.
                AssistantMessageText(message = message, text = assistantText.value, onEvent = onEvent)
            }
        }
        // A trailing spacer as wide as an avatar keeps the assistant bubble off the right edge,
        // mirroring the leading spacer in UserMessage.
        Spacer(Modifier.width(CopilotUiConstants.Sizes.avatar))
    }
}

@Composable
fun MessageTime(time: String) {
    Text(
        text = time,
        modifier = Modifier.testTag("copilotMessageTime"),
        style = timeTextStyle.copy(color = LocalKdsTheme.current.text.neutral.low),
    )
}

@Composable
fun MessageAuthor(author: String) {
    Text(
        text = author,
        modifier = Modifier.testTag("copilotMessageAuthor"),
        style = authorTextStyle.copy(color = LocalKdsTheme.current.text.neutral.high),
    )
}

@Composable
fun UserAvatar(name: String) {
    Box(
        modifier =
            Modifier
                .size(CopilotUiConstants.Sizes.avatar)
                .background(Brush.verticalGradient(CopilotUiConstants.avatarGradient), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // Shows only the first character of the name. getOrNull returns null for an empty name, so
        // an empty name renders "" instead of throwing.
        Text(
            text = name.getOrNull(0)?.toString() ?: "",
            color = LocalKdsTheme.current.text.inverse.medium,
            style = initialTextStyle,
        )
    }
}

@Composable
fun UserMessage(
    modifier: Modifier,
    message: ChatMessage.UserChatMessage,
) {
    val context = LocalContext.current
    val senderName = message.senderName
    // Keyed on the message.text holder itself. derivedStateOf reads its value, so the displayed
    // string updates when that value changes without a new remember.
    val userText =
        remember(message.text) {
            derivedStateOf { message.text.value.asString(context) }
        }

    Row(
        modifier = modifier.fillMaxWidth().testTag("copilotUserMessageRow"),
        horizontalArrangement = Arrangement.spacedBy(CopilotUiConstants.Spacing.messageRow),
    ) {
        // A leading avatar-width spacer offsets the user bubble from the left edge, matching the
        // assistant row's trailing spacer.
        Spacer(Modifier.width(CopilotUiConstants.Sizes.avatar))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(CopilotUiConstants.Spacing.messageColumn),
            horizontalAlignment = Alignment.End,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(CopilotUiConstants.Spacing.messageColumn),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MessageTime(message.dateSend)
                // The author label is lowercased and then its first letter is title-cased, using
                // Locale.ROOT so the result does not depend on the device locale. For example,
                // "ALEX SMITH" becomes "alex smith" and then "Alex smith", and an empty name stays
                // empty.
                MessageAuthor(
                    senderName
                        .asString(context)
                        .lowercase(Locale.ROOT)
                        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() },
                )
            }
            Box(
                modifier =
                    Modifier
                        .background(LocalKdsTheme.current.background.surface.low.color, RoundedCornerShape(CopilotUiConstants.bubbleCornerRadius))
                        .padding(CopilotUiConstants.Paddings.bubble)
                        .testTag("copilotUserMessageBubble"),
                contentAlignment = Alignment.CenterStart,
            ) {
                Text(
                    text = userText.value,
                    style = messageTextStyle.copy(color = LocalKdsTheme.current.text.neutral.high),
                )
            }
        }
        // The avatar gets the raw sender name, not the normalized label, so its initial keeps the
        // original case: "alex" shows "a".
        UserAvatar(senderName.asString(context))
    }
}
