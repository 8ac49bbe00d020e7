/*
 * On a failed alias request, hides the followers and updates the state for that page.
 */
package social.followers.presentation

internal fun FollowersViewModel.onFollowersByAliasError(page: Int) {
    setFollowersVisible(false)
    updateFollowersState(page)
}
