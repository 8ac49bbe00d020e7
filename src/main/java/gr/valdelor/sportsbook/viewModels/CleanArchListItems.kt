/*
 * Attaches team logos to market cards that carry insights and returns six-pack and stepper cards
 * as they are.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.preevent.presentation.model.InsightUiModel
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel

private fun List<PreEventMarketModel>.cleanArchListItems(
    teamLogos: Map<Long, String>
): List<PreEventMarketModel> = map { item ->
    when (item) {
        is PreEventMarketModel.MarketCard -> item.copy(
            insights = item.insights.map { insight ->
                InsightUiModel(
                    text = insight.text,
                    teamIds = insight.teamIds,
                    teamLogos = insight.teamIds.mapNotNull { teamId ->
                        teamLogos[teamId]
                    }.distinct()
                )
            }
        )

        is PreEventMarketModel.TableMarketCard -> item.copy(
            source = item.source.copy(
                // Keep only the logos of teams referenced by at least one insight
                insightTeamLogos = teamLogos.filterKeys { participantId ->
                    item.source.aiInsights.any { it.teamIds.contains(participantId) }
                }
            )
        )

        is PreEventMarketModel.SixPack -> item
        is PreEventMarketModel.StepperCard -> item
    }
}
