/*
 * Success callback for the followings fetch: it stores the result, then sets the overall screen
 * state to SUCCESS.
 */
package social.followers.presentation

import social.core.domain.models.followers.Followers

internal class FollowingsSuccessHandler(
    private val viewModel: FollowersViewModel,
) : suspend (Followers) -> Unit {
    override suspend operator fun invoke(followers: Followers) {
        // The info message is hidden and empty, and canLoadMore is true whatever the result's
        // size.
        viewModel.updateFollowingsData(
            followers = followers,
            showInfo = false,
            info = "",
            canLoadMore = true,
        )
        viewModel.updateState(FollowersModelUpdater.State.SUCCESS)
    }
}
