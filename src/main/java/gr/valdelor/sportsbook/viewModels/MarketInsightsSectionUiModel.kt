package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.market.insights.AiInsightsUi

data class MarketInsightsSectionUiModel(
    val insights: List<MarketInsightUiModel>,
    val isAboveSelections: Boolean = false,
    val lastViewedPage: Int = 0,
) {
    /**
     * Built once at construction from insights, keeping the same order; missing logos are dropped.
     */
    val insightItems = insights.map { AiInsightsUi(text = it.text, teamLogos = it.teamLogos.filterNotNull()) }
}
