package social.feed.presentation

import kotlinx.coroutines.withContext

internal suspend fun FeedViewModel.updateVideoUrl(postId: Int, videoId: String, url: String) {
    val state = getState() as? FeedState.FeedPosts ?: return
    // The list is rebuilt off the main thread; only the state write returns to main.
    val updated = withContext(dispatcherProvider.defaultDispatcher) {
        buildUpdatedFeedWithVideoUrl(state, postId, videoId, url)
    }
    // Applies to the captured snapshot, so state changes made meanwhile are overwritten.
    withContext(dispatcherProvider.mainDispatcher) {
        applyUpdatedHighlights(state, updated)
    }
}
