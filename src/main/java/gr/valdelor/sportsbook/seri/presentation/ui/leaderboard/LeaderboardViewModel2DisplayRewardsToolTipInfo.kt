package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo

/**
 * The tooltip goes out wrapped as a one-element nullable list on scrollRequests.
 */
suspend fun LeaderboardViewModel2.displayRewardsToolTipInfo(toolTipInfo: ToolTipInfo) {
    scrollRequests.emit(listOf<ToolTipInfo?>(toolTipInfo))
}
