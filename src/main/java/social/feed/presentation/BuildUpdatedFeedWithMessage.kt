/*
 * Builds a new feed item list in which the highlight videos matching both a post id and a video id
 * carry a URL-fetch error. Every other item, including other posts' videos with the same id, is
 * returned unchanged.
 */
package social.feed.presentation

import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.highlights.ErrorState
import social.core.presentation.models.posts.HighlightsPostUiModel

internal fun buildUpdatedFeedWithMessage(
    state: FeedState.FeedPosts,
    postId: Int,
    videoId: String,
    message: String?,
): List<FeedItem> {
    return state.feedListUiModel.feedItems.map { item ->
        if (item is HighlightsPostUiModel && item.postInfoUiModel.id == postId) {
            val hl = item.highlightsUiModel
            val updatedInner = hl.items.map { hi ->
                if (hi.videoId == videoId) {
                    // A null message becomes an empty string, so the error always holds text.
                    hi.copy(error = ErrorState.ErrorFetchingUrl(message ?: ""))
                } else {
                    hi
                }
            }
            // Leaving the lambda here stops the matched post from falling through to the unchanged
            // item below.
            return@map item.copy(
                highlightsUiModel = hl.copy(items = updatedInner),
            )
        }
        item
    }
}
