/*
 * Reports the id of the insight on the pager's current page whenever that page changes.
 */
package braleria

import ag.obraria.virtualstadium.datasdk.state.InsightsState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector

class InsightPagerSync(
    val pagerState: PagerState,
    val state: InsightsState,
    val onSelected: (String) -> Unit,
) {
    /**
     * Suspends until the calling coroutine is cancelled; snapshotFlow emits the starting page
     * first, then each distinct change.
     */
    suspend fun run() {
        snapshotFlow { pagerState.currentPage }
            .collect(PageSelectCollector(state, onSelected))
    }

    class PageSelectCollector(
        val state: InsightsState,
        val onSelected: (String) -> Unit,
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // Pages with no matching insight are skipped.
            state.insights.getOrNull(value)?.let { onSelected(it.id) }
        }
    }
}
