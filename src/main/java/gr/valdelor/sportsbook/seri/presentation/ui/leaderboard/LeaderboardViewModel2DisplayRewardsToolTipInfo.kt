/*
 * Launches a coroutine in viewModelScope that emits the tooltip on scrollRequests as a one-item
 * list of nullable ToolTipInfo.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo
import kotlinx.coroutines.launch

fun LeaderboardViewModel2.displayRewardsToolTipInfo(toolTipInfo: ToolTipInfo) {
    viewModelScope.launch { scrollRequests.emit(listOf<ToolTipInfo?>(toolTipInfo)) }
}
