/*
 * Renders one pager page as an insight card by looking up the page index in the current insights
 * list.
 */
package braleria

import ag.obraria.virtualstadium.datasdk.model.InsightCardData
import ag.obraria.virtualstadium.datasdk.state.InsightsState
import obraria.virtualstadium.braleria.designsystem.color.InsightsColors
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import kotlin.collections.getOrNull

class InsightPageRenderer(
    val state: InsightsState,
    val onItemClick: (InsightCardData) -> Unit,
    val colors: InsightsColors,
) {
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int,
    ) {
        // A page past the end of the list, for example page 3 with three insights, renders nothing
        // instead of throwing.
        val insight = state.insights.getOrNull(page) ?: return
        InsightCard(null, insight = insight, onInsightSelected = onItemClick, colors = colors)
    }
}
