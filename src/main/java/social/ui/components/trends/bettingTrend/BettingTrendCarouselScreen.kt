/*
 * Shows a section's betting trend posts in a SwiperPager, one BettingTrendCard per page, and
 * reports swipes through onEvent tagged with the section's type. Page size and whether the pager
 * can scroll both depend on how many posts there are.
 */
package social.ui.components.trends.bettingTrend

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import kotlinx.coroutines.flow.drop
import social.core.presentation.models.trends.BettingTrendPostsUiModel
import social.feed.domain.models.FeedPostCollectionType
import social.ui.components.common.swiper.SwiperPager
import social.ui.components.posts.common.PostsEvent
import social.ui.helpers.utils.FractionPageSize

@Composable
fun BettingTrendCarousel(
    bettingTrendPostsUiModel: BettingTrendPostsUiModel,
    type: FeedPostCollectionType,
    modifier: Modifier,
    onEvent: (PostsEvent) -> Unit
) {
    val posts = bettingTrendPostsUiModel.bettingTrendPosts
    // The pager's page count is posts.size, so an empty list yields no pages.
    val state = rememberPagerState { posts.size }

    // Reports every page change after the first emission as a swipe.
    LaunchedEffect(state) {
        snapshotFlow { state.currentPage }
            .drop(1)
            .collect { onEvent(PostsEvent.CarouselSwipe(type)) }
    }
    // With two or more posts, pages use fraction 0.8f and scrolling is allowed; a single post gets
    // fraction 1f and scrolling is turned off.
    val shouldScaleFactor = posts.size > 1
    val pageSize = if (shouldScaleFactor) {
        FractionPageSize(fraction = 0.8f)
    } else {
        FractionPageSize(fraction = 1f)
    }

    // Pages are keyed by post id, so ids must be unique within the list, as Compose pager keys
    // require.
    SwiperPager(
        modifier = modifier,
        state = state,
        itemPadding = PaddingValues(horizontal = KdsTheme.semanticsLocal.horizontalPadding),
        pageSize = pageSize,
        pageSpacing = KdsTheme.textSemanticsLocal.current.pageSpacing,
        allowScroll = shouldScaleFactor,
        key = { index -> posts[index].id }
    ) { page ->
        BettingTrendCard(
            post = posts[page],
            type = type,
            onEvent = onEvent
        )
    }
}
