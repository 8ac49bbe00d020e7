/*
 * Builds a new feed item list in which the highlight videos matching both a post id and a video id
 * get the given URL. All other items are kept as they are.
 */
package social.feed.presentation

import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.posts.HighlightsPostUiModel

internal fun buildUpdatedFeedWithVideoUrl(
    state: FeedState.FeedPosts,
    postId: Int,
    videoId: String,
    url: String,
): List<FeedItem> {
    return state.feedListUiModel.feedItems.map { item ->
        if (item is HighlightsPostUiModel && item.postInfoUiModel.id == postId) {
            val hl = item.highlightsUiModel
            // Every highlight in that post with this videoId is updated, not only the first.
            val updatedInner = hl.items.map { hi -> if (hi.videoId == videoId) hi.copy(videoUrl = url) else hi }
            item.copy(highlightsUiModel = hl.copy(items = updatedInner))
        } else {
            item
        }
    }
}
