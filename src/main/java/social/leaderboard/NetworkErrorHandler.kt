/*
 * Forwards a network error model unchanged to the view model's onError, as a callable object.
 */
package social.leaderboard

import com.selrinix.network.base.NetworkModel

internal class NetworkErrorHandler(
    private val viewModel: LeaderboardViewModel
) {
    suspend operator fun invoke(networkError: NetworkModel) {
        viewModel.onError(networkError)
    }
}
