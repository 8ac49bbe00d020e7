/*
 * Wraps the view model as a function, passing each event to onEvent.
 */
package social.leaderboard

private class LeaderboardRouteEventSender(
    private val viewModel: LeaderboardViewModel
) : (LeaderboardEvent) -> Unit {
    override fun invoke(event: LeaderboardEvent) {
        viewModel.onEvent(event)
    }
}
