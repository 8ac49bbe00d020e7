/*
 * Function object forwarding every LeaderboardEvent unchanged to the view model's onEvent.
 */
package social.leaderboard

private class LeaderboardRouteSheetEventSender(
    private val viewModel: LeaderboardViewModel
) : (LeaderboardEvent) -> Unit {
    override fun invoke(event: LeaderboardEvent) {
        viewModel.onEvent(event)
    }
}
