/*
 * Decides whether scroll-linked content shows by comparing each new first visible index, and the
 * offset read at that moment, with the pair saved at the previous emission. It then stores the new
 * pair for the next emission.
 */
package social.ui.helpers

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** Updates [visible] from the change of first visible index and offset between emissions. */
class ScrollVisibilityCollector(
    private val state: LazyListState,
    private val lastIndex: MutableIntState,
    private val lastOffset: MutableIntState,
    private val visible: MutableState<Boolean>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val offset = state.firstVisibleItemScrollOffset
        val scrollingUp = value <= lastIndex.intValue && (value != lastIndex.intValue || offset >= lastOffset.intValue)
        val scrollingDown = value >= lastIndex.intValue && (value != lastIndex.intValue || offset <= lastOffset.intValue)
        // Example with a saved pair of (3, 40): index 5 hides, index 2 shows, and the same index
        // and offset keep the current flag.
        val newVisibility = when {
            !scrollingUp -> false
            scrollingDown -> visible.value
            else -> true
        }
        visible.value = newVisibility
        lastIndex.intValue = value
        lastOffset.intValue = offset
    }
}
