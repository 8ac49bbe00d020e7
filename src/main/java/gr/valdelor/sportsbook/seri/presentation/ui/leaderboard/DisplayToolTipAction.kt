/*
 * Sends a tooltip key to the fragment's view model, doing nothing while that is null.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

class DisplayToolTipAction(
    private val fragment: LeaderboardFragment
) : (String) -> Unit {

    override fun invoke(key: String) {
        fragment.viewModel?.displayToolTip(key)
    }
}
