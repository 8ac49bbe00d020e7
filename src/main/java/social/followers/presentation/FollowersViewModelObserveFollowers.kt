/*
 * Suspends until the followers delegate's observe call returns.
 */
package social.followers.presentation

suspend fun FollowersViewModel.observeFollowers() {
    followersDelegate.observe()
}
