/*
 * Stores a fetched followers page and marks its load finished.
 */
package social.followers.presentation

import social.core.domain.models.followers.Followers

fun FollowersViewModel.getFollowers1(
    followers: Followers,
    page: Int
) {
    // Only page 1 replaces the held list.
    updateFollowersData(
        followers = followers,
        loading = false,
        error = "",
        replaceFollowers = page == 1
    )
}
