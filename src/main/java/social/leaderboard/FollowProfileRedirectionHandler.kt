/*
 * Sends a follow request's redirection result, unchanged, to the view model's onError, the same
 * target NetworkErrorHandler uses.
 */
package social.leaderboard

import com.selrinix.network.base.NetworkModel

internal class FollowProfileRedirectionHandler(
    private val viewModel: LeaderboardViewModel,
) : suspend (NetworkModel) -> Unit {
    override suspend operator fun invoke(error: NetworkModel) {
        viewModel.onError(error)
    }

}
