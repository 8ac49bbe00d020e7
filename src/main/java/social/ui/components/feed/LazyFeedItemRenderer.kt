/*
 * Draws the FeedItem at one lazy list index. It builds the item's modifier and then calls the
 * item's own render, passing along post events and feed actions.
 */
package social.ui.components.feed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.raltefen.kds.KdsTheme
import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.posts.BasePostModel
import social.feed.presentation.FeedAction
import social.ui.components.posts.common.PostsEvent

/**
 * Simple renderer for LazyList items.
 * Posts get horizontal padding; every item is clipped to [shape] and animated.
 */
internal class LazyFeedItemRenderer(
    private val items: List<FeedItem>,
    private val shape: RoundedCornerShape,
    private val onGenericPostEvent: (PostsEvent) -> Unit,
    private val onEvent: (FeedAction) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws IndexOutOfBoundsException.
        val item = items[index]

        val itemModifier = if (item is BasePostModel) {
            Modifier.padding(horizontal = KdsTheme.spacing.contentHorizontal)
        } else {
            Modifier
        }
        // animateItem is a LazyItemScope member, so it needs with(scope). A null fadeOutSpec turns
        // off the fade-out when an item is removed. Padding comes before clip, so the clip applies
        // inside the padded area.
        val modifier = with(scope) { itemModifier.clip(shape).animateItem(fadeOutSpec = null) }

        // This keeps the same wrapper lambda while onGenericPostEvent is unchanged.
        val onItemEvent = remember(onGenericPostEvent) { { event: PostsEvent -> onGenericPostEvent(event) } }

        item.render(
            modifier = modifier,
            onEvent = onItemEvent,
            onFeedAction = onEvent,
        )
    }
}
