/*
 * Handles a redirection outcome by passing its NetworkModel straight to the view model's onError.
 */
package social.leaderboard

import com.selrinix.network.base.NetworkModel

class FetchLeaderboardDataFailure (private val viewModel: LeaderboardViewModel)  {

     suspend operator fun invoke(error: NetworkModel) {
        viewModel.onError(error)
    }
}
