/*
 * Holds quick-stats UI state; a new instance starts as a skeleton for an unspecified sport, first
 * row selected, no event id, popup hidden and no participant colors.
 */
package gr.valdelor.sportsbook.live.delegates

import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsSport
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsUiState

data class QuickStatsState(
    val quickStatsUiModel: QuickStatsUiState = QuickStatsUiState.Skeleton,
    val sport: QuickStatsSport = QuickStatsSport.OTHER,
    val selectedRow: Int = 0,
    val eventIdForStats: String? = null,
    val showPopup: Boolean = false,
    val homeParticipantColor: Int? = null,
    val awayParticipantColor: Int? = null

)
