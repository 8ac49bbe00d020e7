package master.winners.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps (first visible item index, first visible item scroll offset) pairs to a header scroll offset.
 * The offset is passed on while the first item is visible; once it is scrolled away, Int.MAX_VALUE is used.
 *
 * @param setScrollOffset Receives the computed scroll offset.
 */
class ScrollOffsetCollector<T>(
    private val setScrollOffset: (Float) -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked, so a value that is not a Pair fails here, and non-Int components
        // fail only when read.
        val (index, offset) = value as Pair<Int, Int>
        // Int.MAX_VALUE marks that the first item has scrolled off, so the header treats the
        // offset as past any threshold.
        val scrollOffset = if (index == 0) offset else Int.MAX_VALUE
        setScrollOffset(scrollOffset.toFloat())
    }
}
