/*
 * Resets the error and loading flags of one highlight in one post, picked by post id and index,
 * then passes the rebuilt feed list to clearErrorsForPostUpdate. Other posts, non-highlight items
 * and out-of-range indexes pass through unchanged.
 */
package social.feed.presentation

import kotlinx.coroutines.withContext
import social.core.presentation.models.posts.HighlightsPostUiModel

suspend fun FeedViewModel.clearErrorsForPostWork(preState: FeedState, postId: Int, selectedIndex: Int) {
    var updatedFeedItems =
        (preState as FeedState.FeedPosts).feedListUiModel.feedItems.map { feedItem ->
            when (feedItem) {
                is HighlightsPostUiModel -> {
                    val itemPostId = feedItem.postInfoUiModel.id
                    if (itemPostId == postId) {
                        // The range is half-open, so with three highlights indexes 0 to 2 are
                        // reset, while 3 or -1 leaves the post as it was.
                        if (selectedIndex in 0..<feedItem.highlightsUiModel.items.size) {
                            // Only the selected highlight has its error state reset
                            val highlights = feedItem.highlightsUiModel.items.mapIndexed { index, item ->
                                if (index == selectedIndex) {
                                    item.copy(error = null, isLoading = false)
                                } else {
                                    item
                                }
                            }
                            feedItem.copy(highlightsUiModel = feedItem.highlightsUiModel.copy(items = highlights))
                        } else {
                            feedItem
                        }
                    } else {
                        feedItem
                    }
                }
                else -> feedItem
            }
        }

    // The state write runs on the IO dispatcher, and preState must be FeedPosts or the cast above
    // throws.
    withContext(dispatcherProvider.ioDispatcher) {
        clearErrorsForPostUpdate(preState, updatedFeedItems)
    }
}
