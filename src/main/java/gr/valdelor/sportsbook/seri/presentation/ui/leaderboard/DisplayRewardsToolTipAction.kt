/*
 * Click handler that sends a prize section's tooltip to the fragment's view model, but only when
 * the tooltip exists and its left column text is non-empty.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import gr.valdelor.sportsbook.seri.domain.progress_prizes.PrizeSection

class DisplayRewardsToolTipAction(
    private val prizeSection: PrizeSection,
    private val fragment: LeaderboardFragment
) : () -> Unit {

    override fun invoke() {
        prizeSection.toolTipInfo?.let { toolTipInfo ->
            if (!toolTipInfo.leftColumnText.isNullOrEmpty()) {
                fragment.viewModel?.displayRewardsToolTipInfo(toolTipInfo)
            }
        }
    }
}
