/*
 * On a failed followings request, only the followings state for that page is updated.
 */
package social.followers.presentation

internal fun FollowersViewModel.onFollowingsError(page: Int) {
    updateFollowingsState(page)
}
