/*
 * Fetches the profile's followings through the view model's use case and attaches success, error
 * and redirection handlers, each built around the same view model so the result is written back
 * into it.
 */
package social.followers.presentation

import com.selrinix.logging.Logger
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

internal class FollowingsLoader(
    private val viewModel: FollowersViewModel,
) {
    suspend operator fun invoke() {
        val profileId = viewModel.profileId
        // 4 is the info log priority
        Logger.log(4, "FollowersViewModel", "Fetching Profile Followings data")

        // The page is fixed at 1, so each call loads the first page at the view model's followings
        // page size.
        viewModel.getFollowingsUseCase(
            profileId = profileId,
            page = 1,
            pageSize = viewModel.followingsPageSize
        ).onSuccess(onSuccessHandler = FollowingsSuccessHandler(viewModel))
            .onError(onErrorHandler = FollowingsErrorHandler(viewModel))
            .onRedirection(onRedirectionHandler = FollowingsRedirectionHandler(viewModel))
    }
}
