/*
 * Replaces the feed items of a posts state and keeps its other fields.
 */
package social.feed.presentation

import social.core.presentation.models.feed.FeedItem

internal fun FeedViewModel.applyUpdatedHighlights(state: FeedState.FeedPosts, updated: List<FeedItem>) {
    // The copy is made from the passed state, not re-read, so the caller chooses which snapshot to
    // base it on.
    updateState { state.copy(feedListUiModel = state.feedListUiModel.copy(feedItems = updated)) }
}
