package social.feed.presentation

/**
 * Observes updated posts through [PostDelegate.observeUpdatedPosts],
 * supplying the current pinned items followed by the feed items,
 * or an empty list when the feed posts are not shown.
 *
 */
suspend fun FeedViewModel.observeUpdatedPostsStates() = postDelegate.observeUpdatedPosts {
    // Pinned items come before feed items; any state other than FeedPosts yields an empty list.
    val currentState = this.getState() as? FeedState.FeedPosts
    currentState?.pinnedItems.orEmpty() + (currentState?.feedListUiModel?.feedItems ?: emptyList())
}
