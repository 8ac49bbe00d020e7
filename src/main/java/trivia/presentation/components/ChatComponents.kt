/*
 * Renders a collapsible trivia chat feed in Compose. TriviaChatUI owns the list state, a coroutine
 * scope and a showScrollToTop flag, and hands them to messageList, showHideToggle and
 * gradientOverlay. The list is laid out in reverse, so item 0 sits at the bottom, and every scroll
 * action here targets item 0. Each message is drawn by chatMessage as one styled AnnotatedString:
 * italic text for system messages, or username plus body for the rest. Collapse state belongs to
 * the caller and arrives as isChatCollapsed and onClickToggle.
 */
package trivia.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.ColorPalette
import com.selrinix.modifier.clickableNoRipple

import kotlinx.coroutines.launch

import trivia.presentation.models.TriviaMessage
import trivia.presentation.models.TriviaMessages

/**
 * A 16dp-tall row with a small spinner and the retry label, shown as an extra list item when
 * showBanner is set.
 */
@Composable
private fun showRetry() {
    Row(
        modifier = Modifier.height(16.dp),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(10.dp),
            color = KdsTheme.colorScheme.text.progress.indicator,
            strokeWidth = 2.dp,
            trackColor = KdsTheme.colorScheme.text.progress.track,
            strokeCap = StrokeCap.Square
        )
        Text(
            text = stringResource(R.string.trivia___chat_retry),
            color = KdsTheme.colorScheme.text.neutral.tertiary,
            style = KdsTheme.typography.body.strong
        )
    }
}

/**
 * Builds one message as a single Text with styled spans, so the username and body wrap together as
 * one paragraph. It is a LazyItemScope extension because animateItem is only available inside a
 * lazy list item.
 */
@Composable
private fun LazyItemScope.chatMessage(message: TriviaMessage, modifier: Modifier = Modifier) {
    // Highlighted messages use the highlight color for both username and body, and all other
    // messages use the chat palette.
    val usernameColor = if (message.isHighlighted) {
        KdsTheme.colorScheme.highlight
    } else {
        KdsTheme.colorScheme.chat.username
    }
    val messageColor = if (message.isHighlighted) {
        KdsTheme.colorScheme.highlight
    } else {
        KdsTheme.colorScheme.chat.message
    }
    val usernameStyle = KdsTheme.typography.body.strong
    val messageStyle = KdsTheme.typography.body.regular
    val systemFontWeight = KdsTheme.typography.body.secondary.fontWeight

    // The string is rebuilt only when the message or one of the theme values used in the spans
    // changes. If a key were missing, a theme change would leave stale colors or fonts.
    val string = remember(message, usernameColor, messageColor, usernameStyle, messageStyle, systemFontWeight) {
        buildAnnotatedString {
            if (message.isSystem) {
                // System messages are written in italics, the trailing emoji stays upright
                var cleanedMessage = message.message
                // A null trailingEmoji becomes empty, which turns off both the stripping below and
                // the separate upright emoji span.
                val emoji = message.trailingEmoji ?: ""

                // Remove emoji from message if present
                if (emoji.isNotEmpty() && cleanedMessage.endsWith(emoji)) {
                    // dropLast counts UTF-16 chars, the same unit as emoji.length, so an emoji
                    // made of a surrogate pair removes exactly two chars. If the text does not end
                    // with the emoji, it is kept whole and the emoji is still appended after it.
                    cleanedMessage = cleanedMessage.dropLast(emoji.length)
                }

                // System text takes usernameColor, not messageColor, together with the secondary
                // body weight and italics.
                val systemMessageSpanStyle = SpanStyle(
                    color = usernameColor,
                    fontSize = messageStyle.fontSize,
                    fontWeight = systemFontWeight,
                    fontStyle = FontStyle.Italic,
                    fontFamily = messageStyle.fontFamily,
                    letterSpacing = messageStyle.letterSpacing
                )

                withStyle(systemMessageSpanStyle) {
                    append(cleanedMessage)
                }

                // Add trailing emoji with message style if present
                if (emoji.isNotEmpty()) {
                    // Same span as the system text but with no fontStyle, so the emoji renders
                    // upright.
                    withStyle(
                        style = SpanStyle(
                            color = usernameColor,
                            fontSize = messageStyle.fontSize,
                            fontWeight = systemFontWeight,
                            fontFamily = messageStyle.fontFamily,
                            letterSpacing = messageStyle.letterSpacing
                        )
                    ) {
                        append(emoji)
                    }
                }
            } else {
                // The username span copies every attribute from the strong body style, and only
                // its color depends on isHighlighted.
                withStyle(
                    style = SpanStyle(
                        color = usernameColor,
                        fontSize = usernameStyle.fontSize,
                        fontWeight = usernameStyle.fontWeight,
                        fontFamily = usernameStyle.fontFamily,
                        letterSpacing = usernameStyle.letterSpacing,
                    )
                ) {
                    append(message.username)
                }
                // Two plain spaces separate the username from the body. They inherit no span
                // style.
                append("  ")

                withStyle(
                    style = SpanStyle(
                        color = messageColor,
                        fontSize = messageStyle.fontSize,
                        fontWeight = messageStyle.fontWeight,
                        fontFamily = messageStyle.fontFamily,
                        letterSpacing = messageStyle.letterSpacing
                    )
                ) {
                    append(message.message)
                }
            }
        }
    }

    // Bottom padding spaces consecutive messages, and animateItem fades new items in over 300 ms.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = KdsTheme.spacing.small)
            .animateItem(fadeInSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.medium)
    ) {
        Text(text = string)
    }
}

/**
 * reverseLayout makes item 0 draw at the bottom and the list grow upward. The caller's listState
 * is used, so scroll position outlives this composable while the chat is collapsed.
 */
@Composable
private fun messageList(
    messages: TriviaMessages,
    showBanner: Boolean,
    listState: LazyListState,
    modifier: Modifier
) {
    LazyColumn(
        modifier = modifier,
        state = listState,
        reverseLayout = true
    ) {
        // Items are addressed only by index, with no key passed.
        items(messages.messages.size) { index ->
            chatMessage(message = messages.messages[index])
        }
        // The retry row is added after all messages, so in the reversed layout it appears above
        // them at the far end of the list.
        if (showBanner) {
            item { showRetry() }
        }
    }
}

/**
 * Fades a translucent gradient band in or out across the full width, with a round chevron button
 * centered on it that calls onClick.
 */
@Composable
private fun gradientOverlay(
    visible: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both brushes are remembered without keys because their colors come from fixed ColorPalette
    // values rather than the theme.
    val maskGradient = remember {
        Brush.linearGradient(
            Pair(0f, ColorPalette.gradientStart.copy(alpha = 0.2f)),
            Pair(0.8f, ColorPalette.gradientBase.copy(alpha = 0.2f)),
            Pair(1f, ColorPalette.gradientBase.copy(alpha = 0.36f))
        )
    }
    val scrollBgGradient = remember {
        Brush.linearGradient(
            Pair(0f, ColorPalette.gradientBase.copy(alpha = 0.75f)),
            Pair(1f, ColorPalette.gradientBase.copy(alpha = 0.45f))
        )
    }

    // Fading both ways keeps the overlay from popping in and out when showScrollToTop flips during
    // scrolling.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(maskGradient),
            contentAlignment = Alignment.Center
        ) {
            // This inner box is sized by its chevron icon and padding, which set its clickable
            // area.
            Box(
                modifier = Modifier
                    .background(scrollBgGradient, CircleShape)
                    .clickable(onClick = onClick)
                    .padding(KdsTheme.spacing.small)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_chevron_down),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
            }
        }
    }
}

/**
 * Shows the show or hide label next to a chevron. animateFloatAsState eases the chevron between 0°
 * when collapsed (as the drawable is drawn) and 180° when expanded.
 */
@Composable
private fun showHideToggle(isChatCollapsed: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val arrowRotation by animateFloatAsState(
        targetValue = if (isChatCollapsed) 0f else 180f
    )

    Row(
        modifier = modifier
            .height(16.dp)
            .padding(top = KdsTheme.spacing.medium)
            .clickableNoRipple(onClick = { onClick() }),
        horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = if (isChatCollapsed) stringResource(R.string.trivia___chat_show) else stringResource(
                R.string.trivia___chat_hide
            ),
            color = KdsTheme.colorScheme.text.action.primary,
            style = KdsTheme.typography.body.regular
        )

        Image(
            painter = painterResource(R.drawable.ic_chevron_down),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .graphicsLayer(rotationZ = arrowRotation)
        )
    }
}

/**
 * Only scroll state lives here. Collapsing is requested through onClickToggle, and the new state
 * comes back as isChatCollapsed.
 */
@Composable
fun TriviaChatUI(
    messages: TriviaMessages,
    showBanner: Boolean,
    isChatCollapsed: Boolean,
    onClickToggle: () -> Unit,
    modifier: Modifier
) {
    // True whenever the first visible index is above 0, meaning the user has scrolled away from
    // the bottom.
    var showScrollToTop by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    // Scroll to the newest message when new messages arrive, unless the user scrolled away
    LaunchedEffect(messages.messages.size) {
        // The effect is keyed on the message count, so it re-runs when the count changes but not
        // when a message is replaced in place. The showScrollToTop check stops a user who scrolled
        // away from being pulled back down.
        if (messages.messages.isNotEmpty() && !showScrollToTop) {
            listState.animateScrollToItem(0)
        }
    }

    // Track scroll position to show/hide scroll to top
    LaunchedEffect(listState) {
        // snapshotFlow emits each time firstVisibleItemIndex changes. Only the index is checked,
        // so a partly scrolled item 0 still counts as being at the bottom.
        snapshotFlow { listState.firstVisibleItemIndex }.collect { index ->
            showScrollToTop = index > 0
        }
    }

    // BottomStart anchors both children to the bottom. The overlay is the second child, so it
    // draws on top of the column. It is hidden while the chat is collapsed, whatever the scroll
    // state. Its button animates to item 0, and the collector then sets showScrollToTop to false,
    // which fades the overlay out.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomStart
    ) {
        // matchParentSize fills the Box without making it grow, and animateContentSize animates
        // the height change when the list is swapped for the spacer.
        Column(
            modifier = Modifier
                .matchParentSize()
                .animateContentSize()
        ) {
            // Chat content when visible
            if (!isChatCollapsed) {
                // weight(1f) gives the list all the height left above the toggle.
                messageList(
                    messages = messages,
                    showBanner = showBanner,
                    listState = listState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                )
            } else {
                // While collapsed, a fixed 40dp spacer takes the list's place. The list leaves
                // composition, but listState is held above it.
                Spacer(modifier = Modifier.height(40.dp))
            }

            // Show the toggle when there are messages
            if (messages.messages.isNotEmpty()) {
                showHideToggle(
                    isChatCollapsed = isChatCollapsed,
                    onClick = {
                        if (!isChatCollapsed) {
                            // Before collapsing, the list jumps to item 0 without animation, so it
                            // reopens at the bottom and showScrollToTop resets through the
                            // collector. The jump is launched and runs on its own, and
                            // onClickToggle is not held back until it finishes.
                            coroutineScope.launch { listState.scrollToItem(0) }
                        }
                        onClickToggle()
                    }
                )
            }
        }

        // Mask gradient and scroll to top button overlay (only when chat is visible)
        gradientOverlay(
            visible = showScrollToTop && !isChatCollapsed,
            onClick = {
                coroutineScope.launch { listState.animateScrollToItem(0) }
            }
        )
    }
}
