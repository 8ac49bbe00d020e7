/*
 * Turns a feed screen's data into lazy-list entries, as a function object that a lazy list's
 * content builder can call with its scope. Each call appends entries in a fixed order: first the
 * indexed posts, then the feed items from the UI model, then up to three footer rows. The footer
 * rows are the end-of-feed card, the loader and the error, each added only when its own flag is
 * set. All rows share the same shape and action callbacks.
 */
package social.ui.components.feed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.layout.LayoutBoundsHolder
import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.feed.FeedUiModel
import androidx.compose.foundation.shape.RoundedCornerShape

class FeedItemsContent(
    private val items: List<FeedPost>,
    private val state: FeedUiModel,
    private val showNoMorePosts: Boolean,
    private val onEvent: (FeedUiEvent) -> Unit,
    private val hasError: Boolean,
    private val shape: RoundedCornerShape,
    private val onItemAction: (FeedItemAction) -> Unit,
    private val onSecondaryAction: (FeedItemAction) -> Unit,
    private val measurePolicy: LayoutBoundsHolder,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        if (items.isNotEmpty()) {
            // Keys include the index so they stay unique when ids repeat or are null: id "a" at
            // index 2 gives "a-2", and a null id at index 3 gives "3-3".
            scope.itemsIndexed(
                items = items,
                key = { index, post -> "${post.id ?: index}-$index" },
            ) { index, post ->
                FeedItemWithVisibility(
                    channelIds = items.map { it.id },
                    feedPost = post,
                    position = index,
                    shape = shape,
                    onItemAction = onItemAction,
                    onSecondaryAction = onSecondaryAction,
                )
            }
        }
        // Keys join the post id with a suffix naming the content kind, so id 42 with details
        // content gives "42details"; any kind not listed falls back to "general".
        scope.items(
            items = state.feedItems,
            key = { feedItem: FeedItem ->
                "${feedItem.feedPost.id}${when (feedItem.content) {
                    is FeedContent.PassSelectionContent -> "pass_selection"
                    is FeedContent.Details -> "details"
                    is FeedContent.Default -> "default"
                    else -> "general"
                }}"
            },
        ) { feedItem ->
            FeedItemWithOverlayContent(
                feedItem = feedItem,
                shape = shape,
                measurePolicy = measurePolicy,
                onItemAction = onItemAction,
                onSecondaryAction = onSecondaryAction,
            )
        }
        if (showNoMorePosts) {
            scope.item(
                key = "NoMorePostsCard",
            ) {
                NoMorePostsCard(onActionEvent = onEvent)
            }
        }
        if (state.isLoadingMorePosts) {
            scope.item(
                key = "Loader",
            ) {
                LoaderView()
            }
        }
        if (hasError) {
            scope.item(
                key = "Error",
            ) {
                ErrorItemView(onEvent = onItemAction)
            }
        }
    }
}
