/*
 * Fetches leaderboard info and hands each outcome to its own handler for success, error or
 * redirection.
 */
package social.leaderboard

import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

class FetchLeaderboardData (private val leaderboardVersion: Long, private val viewModel: LeaderboardViewModel)  {

     suspend operator fun invoke() {
        // The caller's leaderboardVersion goes to the success handler, which compares it with the
        // fetched version.
        viewModel.leaderboardInfoUseCase.profilePostsUseCase.fetchLeaderboardInfo()
            .onSuccess(FetchLeaderboardDataSuccess(leaderboardVersion, viewModel)::invoke)
            .onError(FetchLeaderboardDataError(viewModel)::invoke)
            .onRedirection(FetchLeaderboardDataFailure(viewModel)::invoke)
    }
}
