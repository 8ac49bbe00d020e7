/*
 * Success callback for the mutual connections fetch: it stores the followers with canLoadMore set
 * to true and does not change the overall screen state.
 */
package social.followers.presentation

import social.core.domain.models.followers.Followers

internal class MutualConnectionsSuccessHandler(
    private val viewModel: FollowersViewModel,
) : suspend (Followers) -> Unit {
    override suspend operator fun invoke(followers: Followers) {
        viewModel.updateMutualConnectionsData(
            followers = followers,
            canLoadMore = true
        )
    }
}
