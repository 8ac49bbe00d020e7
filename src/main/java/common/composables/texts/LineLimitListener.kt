/*
 * Turns a text layout result into collapse state for ExpandableText. On a layout that overflows
 * while not expanded, it stores the end offset of the last allowed line and raises either the
 * show-more or the truncated flag. It never clears either flag.
 */
package common.composables.texts

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

internal class LineLimitListener(
    private val maxLines: Int,
    private val expandable: Boolean,
    private val expandedState: MutableState<Boolean>,
    private val collapseOffsetState: MutableIntState,
    private val showMoreState: MutableState<Boolean>,
    private val truncatedState: MutableState<Boolean>,
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        val isExpanded = expandedState.value
        if (!isExpanded && result.hasVisualOverflow) {
            // Because visibleEnd is false, the offset includes trailing whitespace. With maxLines
            // 3, it reads the end of line index 2.
            val lineEndOffset = result.multiParagraph.getLineEnd(
                lineIndex = maxLines - 1,
                visibleEnd = false,
            )
            collapseOffsetState.intValue = lineEndOffset
            if (expandable) {
                showMoreState.value = true
            } else {
                truncatedState.value = true
            }
        }
    }
}
