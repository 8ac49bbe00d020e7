package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

/**
 * Forwards a clicked link unchanged to the view model for navigation.
 */
class PherminaUrlNavigator(
    val viewModel: LeaderboardViewModel2,
) : (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.navigateToPherminaUrl(url)
    }
}
