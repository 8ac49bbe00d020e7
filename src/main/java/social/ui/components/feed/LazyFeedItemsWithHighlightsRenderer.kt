/*
 * Draws one lazy list item by index, in three branches. Betting trend sections send
 * CollectionViewed the first time they become visible. Highlights posts are drawn by
 * HighlightsPost, and when they leave view they drop their cached playback state and send
 * PostNotVisible. All other items are built like in LazyFeedItemRenderer, except that animateItem
 * keeps its default fade-out. layoutBounds is used only by the trend-section branch.
 */
package social.ui.components.feed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.n1
import androidx.compose.ui.layout.LayoutBoundsHolder
import androidx.compose.ui.platform.testTag
import com.raltefen.kds.KdsTheme
import social.core.presentation.helpers.video.LocalPlaybackStateCache
import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.posts.BasePostModel
import social.core.presentation.models.posts.HighlightsPostUiModel
import social.core.presentation.models.trends.BettingTrendSectionUiModel
import social.feed.presentation.FeedAction
import social.ui.components.posts.common.PostsEvent
import social.ui.components.posts.highlights.HighlightsPost

/**
 * Takes the same inputs as LazyFeedItemRenderer plus the shared LayoutBoundsHolder. invoke does
 * the per-index work.
 */
internal class LazyFeedItemsWithHighlightsRenderer(
    private val items: List<FeedItem>,
    private val shape: RoundedCornerShape,
    private val layoutBounds: LayoutBoundsHolder,
    private val onGenericPostEvent: (PostsEvent) -> Unit,
    private val onEvent: (FeedAction) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]

        when (item) {
            is BettingTrendSectionUiModel -> {
                // Saved per section id so the viewed event is sent only once
                val sectionViewed = rememberSaveable(item.id) { mutableStateOf(false) }
                // The section fills the width and gets no horizontal padding, unlike posts.
                val sectionModifier = with(scope) {
                    Modifier.fillMaxWidth().clip(shape).animateItem()
                }
                // The callback is also keyed on item, so a new section instance rebuilds it with
                // its current postList.
                val onVisibilityChanged = remember(sectionViewed, onGenericPostEvent, item) {
                    { visible: Boolean ->
                        val collectionType = item.collectionType
                        // The first true sets the flag before the event is sent, and the event
                        // carries the keys of all posts in the section. Later true calls do
                        // nothing, and false calls are ignored.
                        if (visible && !sectionViewed.value) {
                            sectionViewed.value = true
                            onGenericPostEvent(
                                PostsEvent.CollectionViewed(
                                    collectionType.eventAction,
                                    collectionType.eventLabelViewed,
                                    item.postList.posts.map { it.key },
                                )
                            )
                        }
                    }
                }
                val modifier = n1.b(sectionModifier, layoutBounds, onVisibilityChanged)
                val onItemEvent = remember(onGenericPostEvent) { { event: PostsEvent -> onGenericPostEvent(event) } }

                item.render(
                    modifier = modifier,
                    onEvent = onItemEvent,
                    onFeedAction = onEvent,
                )
            }
            is HighlightsPostUiModel -> {
                val playbackStateCache = LocalPlaybackStateCache.current
                val configuration = item.configuration
                // The key joins the id and the index, so id "abc" at index 3 gives "abc-3". The
                // same post at another index gets its own key in the playback cache.
                val itemKey = "${configuration.id}-$index"
                val modifier = with(scope) {
                    Modifier
                        .padding(horizontal = KdsTheme.spacing.contentHorizontal)
                        .clip(shape)
                        .animateItem()
                }.testTag("post-card-highlights-" + configuration.id)
                val onItemEvent = remember(onGenericPostEvent) { { event: PostsEvent -> onGenericPostEvent(event) } }
                // Only the change to hidden has an effect. If playbackStateCache is null, only the
                // PostNotVisible event is sent.
                val onVisibilityChanged = remember(playbackStateCache, itemKey, onGenericPostEvent, item) {
                    { visible: Boolean ->
                        if (!visible) {
                            playbackStateCache?.remove(itemKey)
                            onGenericPostEvent(PostsEvent.PostNotVisible(item.configuration.id, itemKey))
                        }
                    }
                }

                // The list index goes to HighlightsPost along with the callbacks, and it matches
                // the index inside itemKey.
                HighlightsPost(item, onItemEvent, modifier, index, onVisibilityChanged, onEvent)
            }
            else -> {
                // Only BasePostModel items get horizontal padding; sections and other items keep
                // the full width.
                val itemModifier = if (item is BasePostModel) {
                    Modifier.padding(horizontal = KdsTheme.spacing.contentHorizontal)
                } else {
                    Modifier
                }
                // Unlike the simple renderer, animateItem keeps its default fade-out here.
                val modifier = with(scope) { itemModifier.clip(shape).animateItem() }
                val onItemEvent = remember(onGenericPostEvent) { { event: PostsEvent -> onGenericPostEvent(event) } }

                item.render(
                    modifier = modifier,
                    onEvent = onItemEvent,
                    onFeedAction = onEvent,
                )
            }
        }
    }
}
