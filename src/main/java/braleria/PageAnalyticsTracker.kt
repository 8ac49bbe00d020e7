package braleria

import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType
import app.compose.holders.AnalyticsTracker
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.runningFold

class PageAnalyticsTracker(
    val pagerState: PagerState,
    val analytics: AnalyticsTracker,
) {
    suspend fun run() {
        // Each page change yields a (previous, current) pair, seeded with the starting page. For example,
        // pages 0→2→1 give (0,0), (0,2), (2,1), which track nothing, next, then previous.
        snapshotFlow { pagerState.currentPage }
            .runningFold(Pair(pagerState.currentPage, pagerState.currentPage)) { pair, index -> PagePairTransform().invoke(pair, index) }
            .collect(PageDirectionCollector(analytics))
    }

    class PageDirectionCollector(
        val analytics: AnalyticsTracker,
    ) : FlowCollector<Pair<Int, Int>> {
        override suspend fun emit(value: Pair<Int, Int>) {
            val (prev, current) = value
            // Equal indices, including the initial emission, track no event.
            when {
                current > prev -> analytics.track(AnalyticEventType.OnNextInsight)
                current < prev -> analytics.track(AnalyticEventType.OnPreviousInsight)
            }
        }
    }

    // Shifts the pair so it holds the previous page and the newly selected one
    class PagePairTransform {
        suspend operator fun invoke(
            pair: Pair<Int, Int>,
            index: Int,
        ): Pair<Int, Int> = Pair(pair.second, index)
    }
}
