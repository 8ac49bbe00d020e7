/*
 * Replaces only the feed items; every other field comes from the state passed in, so callers must
 * pass the latest one.
 */
package social.feed.presentation

import social.core.presentation.models.feed.FeedItem
import social.feed.presentation.FeedState.FeedPosts

internal fun FeedViewModel.applyUpdatedItems(preState: FeedPosts, updatedItems: List<FeedItem>) {
    updateState { preState.copy(feedListUiModel = preState.feedListUiModel.copy(feedItems = updatedItems)) }
}
