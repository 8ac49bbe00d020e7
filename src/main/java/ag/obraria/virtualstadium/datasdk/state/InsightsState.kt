/*
 * Immutable snapshot of insight cards with their load, unseen-count and match status.
 */
package ag.obraria.virtualstadium.datasdk.state

import ag.obraria.virtualstadium.datasdk.model.InsightCardData
import ag.obraria.virtualstadium.datasdk.model.MatchStatus

/**
 * Every field has a default, and numOfUnseenInsights starts as insights.size, so three cards give
 * 3; copy() keeps the old count.
 */
public data class InsightsState(
    val insights: List<InsightCardData> = emptyList(),
    val loadingStatus: LoadingStatus = LoadingStatus.INITIAL,
    val numOfUnseenInsights: Int = insights.size,
    val matchStatus: MatchStatus = MatchStatus.UNDEFINED,
)
