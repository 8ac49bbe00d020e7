/*
 * Shows a user's wall of posts by switching on MyWallState: an error card with retry, a skeleton
 * while loading, an info card when empty, or the feed list. User intents go back out only as
 * MyWallAction values through onEvent. Retry comes from the error card, OnLoadMorePosts from the
 * endless-scroll handler, and Refresh from the feed's refresh request. createPlayer is passed
 * unchanged down to FeedItemsContent for building video players.
 */
@file:JvmName("ProfilePostsKt")

package social.ui.components.profile.posts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.scroll.endlessLazyListHandler
import social.core.presentation.delegates.myWall.MyWallAction
import social.core.presentation.delegates.myWall.MyWallState
import social.core.presentation.helpers.video.VideoPlayer
import social.core.presentation.models.feed.FeedListUiModel
import social.feed.presentation.components.FeedSkeleton
import social.ui.components.common.error.renderErrorCard
import social.ui.components.common.error.SocialError
import social.ui.components.feed.FeedItemsContent

@Composable
fun MyWallContent(
    myWallState: MyWallState,
    noPostsYet: Boolean,
    onEvent: (MyWallAction) -> Unit,
    createPlayer: (String) -> VideoPlayer,
) {
    when (myWallState) {
        is MyWallState.Error -> {
            ErrorState(onEvent = onEvent)
        }

        is MyWallState.Loading -> {
            LoadingState()
        }

        is MyWallState.Empty -> {
            EmptyState(noPostsYet = noPostsYet)
        }

        is MyWallState.MyWall -> {
            MyWallList(
                content = myWallState,
                onEvent = onEvent,
                createPlayer = createPlayer
            )
        }
    }
}

@Composable
fun EmptyState(noPostsYet: Boolean) {
    // Only the subtitle depends on noPostsYet: true picks the no-posts info text, false the
    // generic empty text. The title is the same in both cases.
    val subTitleText = if (noPostsYet) {
        R.string.social___no_posts_yet_info
    } else {
        R.string.generic___empty
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = KdsTheme.semanticsLocal.horizontalSpacing,
                vertical = KdsTheme.semanticsLocal.verticalSpacing
            )
            .verticalScroll(rememberScrollState())
    ) {
        renderErrorCard(
            errorType = SocialError.SocialInfo(
                icon = R.drawable.ic_social_post,
                title = UiText.ResourceText(R.string.social___no_posts_yet),
                subtitle = UiText.ResourceText(subTitleText)
            ),
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }

}

@Composable
fun ErrorState(onEvent: (MyWallAction) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // The shared configWithActionError is copied with only its title replaced. Tapping its
        // action always emits MyWallAction.Retry.
        renderErrorCard(
            errorType = SocialError.configWithActionError.copy(
                title = UiText.ResourceText(R.string.social___unable_to_load_posts)
            ),
            modifier = Modifier.align(Alignment.TopCenter),
            onClick = {
                onEvent.invoke(MyWallAction.Retry)
            }
        )
    }

}

@Composable
fun LoadingState() {
    // The skeleton gets horizontal padding only, while EmptyState pads both axes.
    FeedSkeleton(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = KdsTheme.semanticsLocal.horizontalSpacing)
    )
}

@Composable
fun MyWallList(
    content: MyWallState.MyWall,
    onEvent: (MyWallAction) -> Unit,
    createPlayer: (String) -> VideoPlayer,
) {
    // One remembered listState is shared by the endless-scroll handler and the feed list, so both
    // read the same scroll position.
    val listState = rememberLazyListState()
    content.run {
        // hasNextItems from the wall state is passed in as hasNextPage. The load-more callback
        // does nothing but emit OnLoadMorePosts, leaving the fetch to whoever handles the action.
        listState.endlessLazyListHandler(
            hasNextPage = hasNextItems,
            onLoadMore = {
                onEvent.invoke(MyWallAction.OnLoadMorePosts)
            }
        )

        // The first type argument is Nothing and stories is an empty list, so the wall shows posts
        // only. Item clicks are ignored. scrollEnabled is false, so this list does not scroll on
        // its own. isLoadingMorePosts tells the list whether a load-more is in progress.
        FeedItemsContent<Nothing, FeedListUiModel>(
            items = feedListItems,
            stories = emptyList(),
            listState = listState,
            onRequestRefresh = {
                onEvent.invoke(MyWallAction.Refresh)
            },
            onItemClicked = {},
            createPlayer = createPlayer,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = KdsTheme.semanticsLocal.verticalSpacing)
                .testTag("wall-scrollable-list"),
            isLoadingMore = isLoadingMorePosts,
            scrollEnabled = false
        )
    }
}
