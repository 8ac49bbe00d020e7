/*
 * Sets a rebuilt item list on the given posts state, the same way applyUpdatedHighlights does.
 */
package social.feed.presentation

import social.core.presentation.models.feed.FeedItem

internal fun FeedViewModel.applyUpdatedMessage(state: FeedState.FeedPosts, updated: List<FeedItem>) {
    updateState {
        state.copy(feedListUiModel = state.feedListUiModel.copy(feedItems = updated))
    }
}
