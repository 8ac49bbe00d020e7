/*
 * Returns a copy of the feed items where, in the highlights post with the given id, each event
 * whose videoId matches is set to loading. For example, post 7 with events "a" and "b" and videoId
 * "b" flags only "b"; every other item is kept unchanged.
 */
package social.feed.presentation

import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.posts.HighlightsPostUiModel
import social.feed.presentation.FeedState.FeedPosts

internal fun handleFetchVideoUrlUpdatedItems(preState: FeedPosts, postId: Int, videoId: String): List<FeedItem> =
    preState.feedListUiModel.feedItems.map { item ->
        if (item is HighlightsPostUiModel && item.id == postId) {
            val highlights = item.highlightsUiModel
            item.copy(
                highlightsUiModel = highlights.copy(
                    items = highlights.items.map { event ->
                        // Flag the event whose video matches videoId
                        if (event.videoId == videoId) event.copy(isLoading = true) else event
                    }
                )
            )
        } else {
            item
        }
    }
