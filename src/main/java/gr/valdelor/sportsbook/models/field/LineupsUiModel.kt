/*
 * Holds the lineup screen state as one immutable data class, so a change means copying it with
 * some fields replaced. Every property has a default, so the no-argument constructor gives empty
 * lists, null optional parts and team market cards turned off.
 */
package gr.valdelor.sportsbook.models.field

import gr.valdelor.sportsbook.ui.composables.lineups.LineupsOptions
import gr.valdelor.sportsbook.ui.composables.preview.LineupsTeamMarketUiModel
import gr.valdelor.sportsbook.viewModels.EventRowsState
import gr.valdelor.sportsbook.viewModels.OfferItem
import gr.valdelor.sportsbook.viewModels.PlayerLineupStat

data class LineupsUiModel(
	val playersPerTeam: List<List<PlayerUIModel>> = listOf(),
	val benchPlayers: List<PlayerUIModel> = listOf(),
	val lineupsMenuUiModel: LineupsMenuUiModel? = null,
	val lineupsOptions: LineupsOptions? = null,
	val tutorial: OfferItem? = null,
	val playerStatsDialogVisibility: PlayerStatsDialogVisibility? = null,
	val playerStatsOnboardingVisibility: PlayerStatsOnboardingVisibility? = null,
	val lineupsStats: Map<Long, PlayerLineupStat>? = null,
	val dialogStats: Map<Long, EventRowsState?>? = null,
	val teamMarketCards: List<LineupsTeamMarketUiModel> = emptyList(),
	val isTeamMarketCardsEnabled: Boolean = false
)
