package gr.valdelor.sportsbook.ui.composables.tablemarket

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes the observed scroll position into the shared offset so other tables can follow it.
 */
internal class ScrollOffsetCollector(
    private val scrollOffset: TableMarketIndexState,
    private val scrollState: ScrollState,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Only propagate the offset while the content is actually scrollable
        if (scrollState.maxValue != 0) {
            scrollOffset.selectedIndex.intValue = value
        }
    }
}
