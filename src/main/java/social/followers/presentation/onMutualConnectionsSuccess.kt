/*
 * Stores fetched mutual connections, asking for a clean replace only when page is 1.
 */
package social.followers.presentation

import social.core.domain.models.followers.Followers

internal suspend fun FollowersViewModel.onMutualConnectionsSuccess(
    followers: Followers,
    page: Int,
) {
    updateMutualConnectionsData(followers, page == 1)
}
