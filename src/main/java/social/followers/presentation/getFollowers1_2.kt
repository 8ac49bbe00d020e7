/*
 * Page-only overload of getFollowers1 that delegates straight to updateFollowersState.
 */
package social.followers.presentation

fun FollowersViewModel.getFollowers1(page: Int) {
    updateFollowersState(page)
}
