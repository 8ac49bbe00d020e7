package social.feed.presentation

import kotlinx.coroutines.withContext

internal suspend fun FeedViewModel.updateVideoUrl(postId: Int, videoId: String, url: String) {
    val state = getState() as? FeedState.FeedPosts ?: return
    // The list is rebuilt off the main thread; only the state write returns to main.
    val updated = withContext(dispatcherProvider.defaultDispatcher) {
        buildUpdatedFeedWithVideoUrl(state, postId, videoId, url)
    }
    // If the state changed meanwhile, the list is rebuilt from the current state so that change is
    // kept.
    withContext(dispatcherProvider.mainDispatcher) {
        val currentState = getState() as? FeedState.FeedPosts ?: return@withContext
        val items = if (currentState === state) {
            updated
        } else {
            buildUpdatedFeedWithVideoUrl(currentState, postId, videoId, url)
        }
        applyUpdatedHighlights(currentState, items)
    }
}
