/*
 * Shows text limited to maxLines and checks every layout for overflow through LineLimitListener.
 * When a collapsed layout overflows, the listener records where the last allowed line ends and
 * sets either the show-more flag (when expandable) or the truncated flag. The next composition
 * rebuilds the string so it stops at that offset and ends in an ellipsis, followed by the styled
 * label when expandable. Tapping the collapsed text sets expandedState, which nothing here clears
 * again, so the line limit stays lifted.
 */
package common.composables.texts

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

@Composable
fun ExpandableText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    maxLines: Int = 3,
    label: String = " Show More",
    spanStyle: SpanStyle,
    fontSize: TextUnit = TextUnit.Unspecified,
    color: Color = Color.Unspecified,
    expandable: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    val expandedState = remember { mutableStateOf(false) }
    val showMoreState = remember { mutableStateOf(false) }
    val collapseOffsetState = remember { mutableIntStateOf(0) }
    val truncatedState = remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }

    // The text is clickable only while the show-more label is shown and the text is still
    // collapsed. A null indication means no ripple is drawn on tap.
    val expandedNavigationModifier = if (showMoreState.value && !expandedState.value) {
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
        ) {
            onClick?.invoke()
            expandedState.value = true
        }
    } else {
        Modifier
    }
    Box(
        modifier = expandedNavigationModifier.then(modifier),
    ) {
        val animateContentSize = Modifier
            .fillMaxWidth()
            .animateContentSize()
        // Once expanded, maxLines becomes Int.MAX_VALUE and the full text is appended, so the
        // recorded offset is no longer used.
        Text(
            text = buildAnnotatedString {
                if (showMoreState.value && expandedState.value) {
                    append(text)
                } else if (showMoreState.value && !expandedState.value) {
                    // The label's length is removed from the visible prefix so the label can fit
                    // within the same lines. For example, with offset 120 and the default label "
                    // Show More" (10 chars), 110 chars are kept. Trailing spaces and dots are then
                    // stripped before "..." is added.
                    append(text.substring(startIndex = 0, endIndex = collapseOffsetState.intValue.coerceAtMost(text.length))
                        .dropLast(label.length)
                        .trimEnd { it.isWhitespace() || it == '.' } + "..."
                    )
                    withStyle(spanStyle) { append(label) }
                } else if (truncatedState.value && !expandable) {
                    append(
                        text.substring(startIndex = 0, endIndex = collapseOffsetState.intValue.coerceAtMost(text.length))
                            .trimEnd { it.isWhitespace() || it == '.' } + "..."
                    )
                } else {
                    append(text)
                }
            },
            modifier = animateContentSize,
            color = color,
            fontSize = fontSize,
            maxLines = if (expandedState.value) Int.MAX_VALUE else maxLines,
            onTextLayout = remember(maxLines, expandable) {
                // The listener is rebuilt only when maxLines or expandable changes. It always
                // writes to the same remembered state objects.
                LineLimitListener(
                    maxLines,
                    expandable,
                    expandedState,
                    collapseOffsetState,
                    showMoreState,
                    truncatedState
                )
            },
            style = style,
        )
    }
}
