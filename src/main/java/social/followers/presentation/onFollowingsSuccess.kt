/*
 * Stores followings with false and an empty alias. The last flag is true only when page is 1.
 */
package social.followers.presentation

import social.core.domain.models.followers.Followers

internal fun FollowersViewModel.onFollowingsSuccess(followings: Followers, page: Int) {
    updateFollowingsData(followings, false, "", page == 1)
}
