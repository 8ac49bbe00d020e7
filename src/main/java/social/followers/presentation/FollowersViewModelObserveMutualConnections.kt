/*
 * Suspends until the mutual-connections delegate's observe call returns.
 */
package social.followers.presentation

suspend fun FollowersViewModel.observeMutualConnections() {
    mutualConnectionsDelegate.observe()
}
