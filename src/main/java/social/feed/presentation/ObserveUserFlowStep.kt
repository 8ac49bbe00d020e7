/*
 * Suspends collecting the user flow, passing each profile to UserFlowCollector.
 */
package social.feed.presentation

internal suspend fun FeedViewModel.collectUserFlow() {
    socialUserHelper.userFlow().collect(UserFlowCollector(this))
}
