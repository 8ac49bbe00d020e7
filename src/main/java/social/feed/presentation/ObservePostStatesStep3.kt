/*
 * Suspends while each post state goes to a PostStateCollector.
 */
package social.feed.presentation

internal suspend fun FeedViewModel.collectPostStates() {
    postDelegate
        .postStates
        .collect(PostStateCollector(this))
}
