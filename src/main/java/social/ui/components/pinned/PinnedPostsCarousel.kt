/*
 * Shows pinned posts in a pager, sends PinnedPostShown through onEvent for each page that becomes
 * current, and passes PinnedPostsCarouselContent a shared map of measured post heights. The
 * largest height, treated as pixels, is also converted to dp, and allMeasured is true once the map
 * has as many entries as there are posts.
 */
package social.ui.components.pinned

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import social.core.presentation.models.posts.BasePostModel
import social.ui.helpers.utils.FractionPageSize

@Composable
fun PinnedPostsCarousel(
    pinnedPosts: ArrayList<BasePostModel>,
    onEvent: (FeedPostEvent) -> Unit,
    createPlayer: (FeedPostEvent?) -> Unit,
    modifier: Modifier?,
) {
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { pinnedPosts.size }
    )
    val hasMultiplePosts = pinnedPosts.size > 1
    // FractionPageSize gets 0.85 for two or more posts and 1 for one or none.
    val pageSize = (if (hasMultiplePosts) FractionPageSize(0.85f) else FractionPageSize(1f))

    // track the current page via pagerState.currentPage
    LaunchedEffect(pagerState, pinnedPosts) {
        // snapshotFlow emits the starting page 0 and after that only changes, so post 0 is
        // reported at once, while getOrNull skips any page outside the list.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            pinnedPosts.getOrNull(page)?.let { post -> onEvent(FeedPostEvent.PinnedPostShown(post)) }
        }
    }

    val density = androidx.compose.ui.platform.LocalDensity.current
    // Keyed on pinnedPosts, so a different list starts with an empty map and every height is
    // measured again.
    val maxHeightDpMap = remember(pinnedPosts) { mutableStateOf<Map<Any, Int>>(emptyMap()) }
    val allMeasured = maxHeightDpMap.value.size == pinnedPosts.size
    // Heights 300 and 420 give 420; an empty map gives 0.
    val maxHeightPx: Int = maxHeightDpMap.value.values.maxOrNull() ?: 0
    val maxHeightDp = with(density) { maxHeightPx.toDp() }
    CompositionLocalProvider(LocalMargin provides true) {
        PinnedPostsCarouselContent(
            pagerState = pagerState,
            modifier = modifier,
            pageSize = pageSize,
            hasMultiplePosts = hasMultiplePosts,
            pinnedPosts = pinnedPosts,
            maxHeightDp = maxHeightDp,
            maxHeightPx = maxHeightPx,
            maxHeightDpMap = maxHeightDpMap,
            allMeasured = allMeasured,
            onEvent = onEvent,
            createPlayer = createPlayer,
        )
    }
}
