/*
 * Maps preState's feed items, replaces only the HighlightsPostUiModel items whose post id matches,
 * and passes the result to clearVideoHighlightsUpdate on the IO dispatcher.
 */
package social.feed.presentation

import kotlinx.coroutines.withContext
import social.core.presentation.models.posts.HighlightsPostUiModel

/**
 * Clears the error and loading on every highlight of the matching post.
 */
suspend fun FeedViewModel.clearVideoHighlightsWork(preState: FeedState, postId: Int) {
    var updatedFeedItems =
        (preState as FeedState.FeedPosts).feedListUiModel.feedItems.map { feedItem ->
            when (feedItem) {
                is HighlightsPostUiModel -> {
                    val itemPostId = feedItem.postInfoUiModel.id
                    // No highlight index is checked here, and if several items share the post id,
                    // each of them is reset.
                    if (itemPostId == postId) {
                        val highlights = feedItem.highlightsUiModel.items.map { item ->
                            item.copy(error = null, isLoading = false)
                        }
                        feedItem.copy(highlightsUiModel = feedItem.highlightsUiModel.copy(items = highlights))
                    } else {
                        feedItem
                    }
                }
                else -> feedItem
            }
        }

    // A preState other than FeedPosts throws at the cast before anything is written.
    withContext(dispatcherProvider.ioDispatcher) {
        clearVideoHighlightsUpdate(preState, updatedFeedItems)
    }
}
