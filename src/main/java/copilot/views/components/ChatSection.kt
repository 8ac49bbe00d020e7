/*
 * Renders the chat as a reversed lazy list of user and assistant messages above an input bar, all
 * driven by a ChatState, with user actions reported through one event callback. The newest message
 * sits at index 0 and shows at the bottom, so a change in the message count scrolls the list to
 * item 0. The input's sending and recording flags come from the model response state and the first
 * messages in the list. The horizontalSlide modifier pairs a remembered Animatable offset with
 * horizontalSlideEffect, which animates it to zero, and a graphics layer that shifts the element
 * by that fraction of its width.
 */
package copilot.views.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import copilot.models.ChatMessage
import copilot.views.chat.ChatEvent
import copilot.views.chat.ChatState
import copilot.views.chat.ModelResponseState
import copilot.views.utils.CopilotUiConstants

/**
 * Displays a chat interface.
 * It shows a list of messages and a text input field for user interaction.
 *
 * @param state The chat state whose messages and input are displayed.
 * @param onEvent A callback to invoke for events raised by the messages and the input field.
 */
@Composable
fun ChatSection(
    state: ChatState,
    onEvent: (ChatEvent) -> Unit,
) {
    val messages = state.conversation
    val response = state.modelResponseState
    val lazyListState = rememberLazyListState()

    // Keyed on the message count, so this runs on first composition and whenever a message is
    // added or removed; the item-count check skips the scroll while the list has no laid-out
    // items.
    LaunchedEffect(messages.size) {
        if (state.conversation.isNotEmpty() && lazyListState.layoutInfo.totalItemsCount > 0) {
            lazyListState.animateScrollToItem(0)
        }
    }

    val itemSpacing: Dp = 25.dp

    val newMessageList = messages

    // Sending while the model is listening or open, or while the newest message is from the user.
    val isSending = response == ModelResponseState.LISTENING ||
            response == ModelResponseState.OPEN ||
            newMessageList.firstOrNull() is ChatMessage.UserChatMessage

    // True while the list holds no user message yet
    val isRecording =
        newMessageList.firstOrNull { message -> message is ChatMessage.UserChatMessage } == null

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Because reverseLayout puts index 0 at the bottom, the conversation is read newest-first.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .testTag("copilotChatSection")
                .padding(horizontal = CopilotUiConstants.Spacing.mediumSpacing.dp),
            state = lazyListState,
            reverseLayout = true,
            verticalArrangement = Arrangement.spacedBy(itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the newest item (index 0) can slide in: an assistant reply while the model
            // state is OPEN, or a user message while it is CLOSED. An assistant message also
            // slides whenever the conversation holds exactly one message. Keys are positions, so
            // prepending a message gives it key 0 and moves every older message up one key.
            itemsIndexed(newMessageList, key = { index, _ -> index }) { index, message ->
                when (message) {
                    is ChatMessage.AssistantChatMessage ->
                        AssistantMessage(
                            modifier = Modifier.horizontalSlide(
                                reverse = true,
                                shouldAnimate = (index == 0 && state.modelResponseState == ModelResponseState.OPEN) || state.conversation.size == 1,
                                animationSpec = CopilotUiConstants.AnimationSpecs.delayedShortTween,
                            ),
                            message = message,
                            onEvent = onEvent,
                        )

                    is ChatMessage.UserChatMessage ->
                        UserMessage(
                            modifier = Modifier.horizontalSlide(
                                reverse = false,
                                shouldAnimate = index == 0 && state.modelResponseState == ModelResponseState.CLOSED,
                                animationSpec = CopilotUiConstants.AnimationSpecs.delayedShortTween,
                            ),
                            message = message,
                        )
                }
            }
        }

        val chatInputModifier = Modifier.padding(
            horizontal = CopilotUiConstants.Spacing.mediumSpacing.dp,
            vertical = CopilotUiConstants.Spacing.extraSmallSpacing.dp
        )
        val chatAvatar = state.selectedAvatarModel
        // Input field for the user
        CopilotChatInput(
            modifier = chatInputModifier,
            avatar = chatAvatar,
            text = state.userPrompt,
            isSending = isSending,
            isEnabled = state.hasSendDefaultMessage,
            isFocused = state.hasSendDefaultMessage && !state.hasResponsibleGamingMessage,
            isRecording = isRecording,
            onAction = onEvent,
        )
    }

}

/**
 * Slides the element in horizontally, from one width to the left ([reverse]) or to the right,
 * when [shouldAnimate] is set.
 */
fun Modifier.horizontalSlide(
    reverse: Boolean,
    shouldAnimate: Boolean,
    animationSpec: AnimationSpec<Float>,
): Modifier {
    return composed {
        // The start offset is 0 for no movement, -1 for one width to the left, or 1 for one width
        // to the right. Since remember has no keys, the first value is kept, and later changes to
        // shouldAnimate or reverse do not restart the slide.
        val slideInOffset = remember { Animatable(if (!shouldAnimate) 0f else if (reverse) -1f else 1f) }


        horizontalSlideEffect(
            slideInOffset,
            animationSpec,
        )

        then(
            graphicsLayer {

                // For example, a width of 300 px at offset -1 gives -300, one full width to the
                // left, and at 0.5 gives 150.
                translationX = slideInOffset.value * size.width

            }
        )
    }


}
