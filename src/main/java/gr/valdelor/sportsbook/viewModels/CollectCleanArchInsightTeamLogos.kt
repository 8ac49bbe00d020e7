/*
 * Looks up team logos for the team ids named in the AI insights of market cards and table markets.
 * The logos are stored in _insightTeamLogos, and the lastTeamLogosKey field skips a repeat lookup.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.preevent.presentation.PreEventDetailsDelegate
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel

internal suspend fun PreEventViewModel.collectCleanArchInsightTeamLogos(state: PreEventDetailsDelegate.State) {
    val success = state as? PreEventDetailsDelegate.State.Success
    // Loading returns before any change, so the current logos stay shown.
    if (state is PreEventDetailsDelegate.State.Loading) return
    val header = success?.header
    val teamIds = success
        ?.items
        ?.flatMap { item ->
            when (item) {
                is PreEventMarketModel.MarketCard -> item.insights.flatMap { it.teamIds }
                is PreEventMarketModel.TableMarket -> item.source.aiInsights.flatMap { it.teamIds }
                is PreEventMarketModel.SixPack -> emptyList()
                is PreEventMarketModel.StepperCard -> emptyList()
            }
        }
        ?.distinct()
        .orEmpty()
    if (header != null && teamIds.isNotEmpty()) {
        // The key joins the league id with the ids sorted, so the same set of teams in any order
        // gives the same key.
        val logosKey = "${header.leagueId}|${teamIds.sorted().joinToString(",")}"
        // The lookup is skipped only if the key matches and logos are already present, so an empty
        // result is fetched again.
        if (logosKey == lastTeamLogosKey && _insightTeamLogos.value.isNotEmpty()) return
        lastTeamLogosKey = logosKey
        _insightTeamLogos.value = assetsUseCase.getTeamLogosByParticipantIds(
            leagueId = header.leagueId,
            participantIds = teamIds,
            onJobUnfinished = {},
        )
    } else {
        // With no header or no team ids, the key is cleared so a later Success always triggers a
        // new lookup.
        lastTeamLogosKey = null
        _insightTeamLogos.value = emptyMap()
    }
}
