/*
 * Builds a details-state transform that keeps every other field of the previous state but rebuilds
 * its leaderboard tab state.
 */
package tournaments.sportsbook.presentation.screens.details

import tournaments.sportsbook.presentation.screens.details.State as DetailsState

class ParticipationStateUpdater(
    private val viewModel: TournamentDetailsViewModel,
    private val isOptedIn: Boolean,
    private val showRedirect: Boolean,
) : (DetailsState) -> DetailsState {

    override fun invoke(prev: DetailsState): DetailsState {
        // This reads the leaderboard state from the view model at call time, not from prev, so
        // prev's own leaderboard fields are discarded.
        val currentLeaderboardState = viewModel.getState().leaderboardTabState
        return prev.copy(
            leaderboardTabState = currentLeaderboardState.copy(
                isError = isOptedIn,
                hasNotStartedYet = false,
            ),
        )
    }
}
