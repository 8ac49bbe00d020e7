/*
 * Starts a coroutine that scrolls the list to the selected index, but only after a width has been
 * measured.
 */
package master.details.ui.questions.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun launchIndicatorScroll(
    coroutineScope: CoroutineScope,
    width: MutableIntState,
    listState: LazyListState,
    selectedIndex: Int,
) {
    // A width of zero means it is not measured yet, so no scroll is launched.
    if (width.intValue > 0) {
        coroutineScope.launch { scrollIndicatorToItem(listState, selectedIndex, width) }
    }
}
