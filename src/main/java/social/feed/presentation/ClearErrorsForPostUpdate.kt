/*
 * Writes a ready-made feed item list into the view model's state and keeps every other field of
 * the given pre-state.
 */
package social.feed.presentation

import com.selrinix.mvi.CoreViewModel
import social.core.presentation.models.feed.FeedItem

fun CoreViewModel<*, FeedState, *>.clearErrorsForPostUpdate(
    preState: FeedState,
    updatedFeedItems: List<FeedItem>
) {
    // The new state is built from preState alone, and a preState that is not FeedPosts throws
    // ClassCastException.
    updateState { (preState as FeedState.FeedPosts).let { it.copy(feedListUiModel = it.feedListUiModel.copy(feedItems = updatedFeedItems)) } }
}
