/*
 * Reads the current leaderboard tab and shows the tooltip of its first top-prizes section through
 * the view model.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import gr.valdelor.sportsbook.seri.domain.progress_prizes.LeaderboardTab

class RewardsToolTipAction(
    val viewModel: LeaderboardViewModel2,
    rewardsState: MutableState<*>,
) : () -> Unit {
    val rewardsState: State<*> = rewardsState

    override fun invoke() {
        // The cast fails unless the state holds a LeaderboardTab, and an empty sections list
        // throws at index 0.
        val tooltip = (rewardsState.value as LeaderboardTab)
            .topPrizesSection.sections[0].toolTipInfo

        viewModel.displayRewardsToolTipInfo(tooltip)
    }
}
