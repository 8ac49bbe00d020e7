/*
 * Renders a list of strings on one line and drops trailing items that would not fit whole, so no
 * item is cut mid-word. A remembered text measurer sizes each item and the separator against the
 * box's maximum width, and items are added greedily in order. The result is recomputed only when
 * the items, style, separator or width change.
 */
package tournaments.shared.presentation.components.tournament

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import com.raltefen.kds.KdsTheme

@Composable
internal fun WholeItemOverflowText(
    model: WholeItemOverflowTextUiModel,
    modifier: Modifier,
    style: TextStyle =
        KdsTheme.getSemanticsLocalB().caption.regular.copy(
            color = KdsTheme.getColorScheme().text.subtle.color,
        ),
    separator: String = ", ",
) {
    val items = model.items
    BoxWithConstraints(modifier = modifier) {
        val measurer = rememberTextMeasurer()
        val maxWidthPx = constraints.maxWidth
        // Only whole items that fit in the available width are shown
        val visibleText =
            remember(items, style, separator, maxWidthPx) {
                val separatorWidth = measureTextWidth(measurer, style, separator)
                var usedWidth = 0
                val visibleItems = mutableListOf<String>()
                for (item in items) {
                    // The separator is counted only before the second and later items. Example:
                    // width 100, separator 10 and items 40, 30, 30 give totals of 40, then 80,
                    // then 120, so only the first two items show.
                    val itemWidth =
                        measureTextWidth(measurer, style, item) +
                            if (visibleItems.isEmpty()) 0 else separatorWidth
                    // Stops at the first item that overflows, even if a shorter later item would
                    // fit. If the list is empty or the first item alone is too wide, the text is
                    // empty.
                    if (usedWidth + itemWidth > maxWidthPx) break
                    usedWidth += itemWidth
                    visibleItems += item
                }
                visibleItems.joinToString(separator)
            }

        Text(
            text = visibleText,
            style = style,
            maxLines = 1,
        )
    }
}

private fun measureTextWidth(
    measurer: TextMeasurer,
    style: TextStyle,
    text: String,
): Int = measurer.measure(AnnotatedString(text), style).size.width
