/*
 * Renders the scrolling feed and the pagination load error. FeedItemsContent works out which post
 * is active, jumps the list to the end when the no-more-posts label should show, and passes the
 * pinned items and the feed model to FeedScrollableListContent. It does this inside composition
 * locals that carry the layout bounds holder, the active post key and postLocal. LoadErrorContent
 * draws an error card whose click sends RetryPagination, then adds a spacer below it.
 */
@file:JvmName("FeedItemsContentKt")

package social.ui.components.feed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutBoundsHolder
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText
import social.core.presentation.helpers.video.VideoPlayer
import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.feed.FeedListUiModel
import social.core.presentation.models.pinned.PinnedPostsSectionUiModel
import social.core.presentation.models.posts.BasePostModel
import social.core.presentation.models.posts.HighlightsPostUiModel
import social.core.presentation.models.posts.UnknownPostUiModel
import social.feed.presentation.FeedAction
import social.ui.components.common.error.SocialError
import social.ui.components.common.error.renderErrorCard
import social.ui.components.posts.common.LocalActivePostKey
import social.ui.components.posts.common.PostsEvent
import social.ui.components.posts.common.postLocal

@Composable
internal fun FeedItemsContent(
    feedListUiModel: FeedListUiModel,
    pinnedItems: List<FeedItem>,
    listState: LazyListState,
    onGenericPostEvent: (PostsEvent) -> Unit,
    onEvent: (FeedAction) -> Unit,
    createPlayer: (postId: String?) -> VideoPlayer,
    modifier: Modifier = Modifier,
    shouldShowRefreshBanner: Boolean = false,
    showNoMorePosts: Boolean,
    showPinnedPost: Boolean = false,
) {
    // Built from the theme card radius and handed to FeedScrollableListContent, which shares it
    // with the items it draws.
    val shape = RoundedCornerShape(KdsTheme.radius.card)
    // remember keeps one LayoutBoundsHolder across recompositions, so the instance provided as
    // LocalFeedLayoutBounds and the one passed as layoutBounds stay the same object.
    val layoutBounds = remember { LayoutBoundsHolder() }

    // Key of the first post that is neither a highlights nor an unknown post, pinned posts first, then the feed
    val activePostKey = remember(showPinnedPost, pinnedItems, feedListUiModel.feedItems) {
        // Only PinnedPostsSectionUiModel entries of pinnedItems are opened; other pinned entries
        // and any non-BasePostModel items are dropped. For example, a pinned section [Highlights,
        // Post A] with feed [Post B] gives Post A's key. If nothing qualifies, the key is null.
        if (showPinnedPost) {
            pinnedItems
                .filterIsInstance<PinnedPostsSectionUiModel>()
                .flatMap { it.pinnedPosts }
                .plus(feedListUiModel.feedItems)
                .filterIsInstance<BasePostModel>()
                .find { it !is HighlightsPostUiModel && it !is UnknownPostUiModel }
                ?.configuration
                ?.key
        } else {
            // With pinned posts hidden, only the feed is searched, so the same example gives Post
            // B's key.
            feedListUiModel.feedItems
                .filterIsInstance<BasePostModel>()
                .find { it !is HighlightsPostUiModel && it !is UnknownPostUiModel }
                ?.configuration
                ?.key
        }
    }

    // The effect restarts only when showNoMorePosts changes, and a change to false does nothing.
    // It reads feedItems at launch, so 20 feed items scroll to index 20.
    LaunchedEffect(showNoMorePosts) {
        if (showNoMorePosts) {
            listState.scrollToItem(index = feedListUiModel.feedItems.size)
        }
    }

    // Every composable inside FeedScrollableListContent can read these three values.
    CompositionLocalProvider(
        LocalFeedLayoutBounds provides layoutBounds,
        LocalActivePostKey provides activePostKey,
        postLocal provides true
    ) {
        FeedScrollableListContent(
            modifier = modifier,
            layoutBounds = layoutBounds,
            listState = listState,
            items = pinnedItems,
            shape = shape,
            onGenericPostEvent = onGenericPostEvent,
            createPlayer = createPlayer,
            feedListUiModel = feedListUiModel,
            shouldShowNoMorePostsLabel = showNoMorePosts,
            onEvent = onEvent,
            shouldShowRefreshBanner = shouldShowRefreshBanner,
        )
    }
}

@Composable
internal fun LoadErrorContent(onGenericPostEvent: (PostsEvent) -> Unit) {
    // copy keeps the rest of the shared error config and replaces only the title and subtitle with
    // the pagination texts.
    val configWithActionError = SocialError.configWithActionError.copy(
        title = UiText.ResourceText(R.string.social___load_error_message),
        subtitle = UiText.ResourceText(R.string.social___posts_pagination_description_load_error_message),
    )

    // The click lambda is remembered with onGenericPostEvent as its key, so the same instance is
    // reused until that callback changes.
    renderErrorCard(
        errorType = configWithActionError,
        onClick = remember(onGenericPostEvent) { { onGenericPostEvent(PostsEvent.RetryPagination) } },
    )

    // The Spacer's only size comes from its top padding, so it adds one section gap of height
    // below the card.
    Spacer(
        modifier = Modifier
            .padding(top = KdsTheme.spacing.sectionGap),
    )
}
