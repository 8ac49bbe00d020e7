/*
 * Renders the feed items and pinned posts from a feed posts state. Both swipe-related callbacks
 * get a remembered wrapper around onRefresh, which is rebuilt only when onRefresh changes.
 */
package social.feed.presentation

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.remember
import social.ui.components.feed.FeedItemsContent

internal class FeedPullToRefreshContent(
    private val state: FeedState.FeedPosts,
    private val enabled: Boolean,
    private val listState: LazyListState,
    private val onRefresh: (String) -> Unit,
    private val onItemClick: (FeedListItemUiModel) -> Unit
) {

    @Composable
    fun Content() {
        val revealedItemCallback = remember(onRefresh) { { itemId: String -> onRefresh(itemId) } }
        val swipeButtonsCallback = remember(onRefresh) { { itemId: String -> onRefresh(itemId) } }
        // Pinned posts are allowed once no further pages remain, and swipe-to-reveal needs both
        // the enabled flag and no filter load in progress.
        FeedItemsContent(
            items = state.feedListUiModel,
            pinnedItems = state.pinnedItems,
            listState = listState,
            revealedItemState = revealedItemCallback,
            swipeButtonsState = swipeButtonsCallback,
            onItemClick = onItemClick,
            canShowPinnedPosts = !state.hasNextItems,
            canSwipeToReveal = !state.isFilterLoading && enabled
        )
    }
}
