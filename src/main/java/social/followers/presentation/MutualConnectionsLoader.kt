/*
 * Fetches the profile's mutual connections through the view model's use case and attaches success,
 * error and redirection handlers, each holding the same view model so whichever one runs updates
 * its state.
 */
package social.followers.presentation

import com.selrinix.logging.Logger
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

internal class MutualConnectionsLoader(
    private val viewModel: FollowersViewModel,
) {
    suspend operator fun invoke() {
        val profileId = viewModel.profileId
        // 4 is the info log priority
        Logger.log(4, "FollowersViewModel", "Fetching Mutual Connections data")

        // The page is fixed at 1, with the page size taken from the view model's mutual
        // connections setting.
        viewModel.getMutualConnectionsUseCase(
            profileId = profileId,
            page = 1,
            pageSize = viewModel.mutualConnectionsPageSize
        ).onSuccess(onSuccessHandler = MutualConnectionsSuccessHandler(viewModel))
            .onError(onErrorHandler = MutualConnectionsErrorHandler(viewModel))
            .onRedirection(onRedirectionHandler = MutualConnectionsRedirectionHandler(viewModel))
    }
}
