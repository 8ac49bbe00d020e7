/*
 * Suspends until the followings delegate's observe call returns.
 */
package social.followers.presentation

suspend fun FollowersViewModel.observeFollowings() {
    followingsDelegate.observe()
}
