package master.howToPlay.ui

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import social.core.presentation.models.posts.BasePostModel
import social.feed.domain.models.FeedPostCollectionType
import social.ui.components.posts.systemPost.bettingTrend.BettingTrendPost

// Swiper page content that shows the betting trend post at the page index.
fun MasterV2ComposeLambda(
    items: ArrayList<BasePostModel>,
    collectionType: FeedPostCollectionType?,
    onAction: (Any?) -> Unit
): @Composable PagerScope.(Int) -> Unit = { page ->
    BettingTrendPost(
        basePostModel = items[page],
        collectionType = collectionType,
        modifier = null,
        onActionEvent = onAction
    )
}
