/*
 * Hands reactions pagination observation entirely to the reactions delegate.
 */
package social.feed.presentation

internal suspend fun FeedViewModel.observeReactionsPagination() {
    reactionsDelegate.observeReactionsPaginationState()
}
