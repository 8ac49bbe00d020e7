/*
 * Starts page tracking for the pinned carousel. It seeds a shared holder with the pager's current
 * page, so the first emitted page matches and no pause is sent. Page changes from snapshotFlow
 * then go to PinnedPostPageChangeCollector until the calling coroutine is cancelled.
 */
package social.ui.components.pinned

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref
import social.core.presentation.models.posts.BasePostModel
import social.ui.components.posts.common.PostsEvent

internal suspend fun collectPinnedPostPage(
    pagerState: PagerState,
    pinnedPosts: List<BasePostModel>,
    onEvent: (PostsEvent) -> Unit
) {
    val currentPage = Ref.IntRef()
    currentPage.element = pagerState.currentPage

    snapshotFlow { pagerState.currentPage }.collect(PinnedPostPageChangeCollector(currentPage, pinnedPosts, onEvent))
}
