/*
 * Stores alias results with true and the alias. The final flag is true only when page is 1, and
 * false for page 2 onward.
 */
package social.followers.presentation

import social.core.domain.models.followers.Followers

internal fun FollowersViewModel.onFollowersByAliasSuccess(followers: Followers, alias: String, page: Int) {
    updateFollowersData(followers, true, alias, page == 1)
}
