/*
 * Watches pager page numbers and, when a page differs from the one held in the shared integer
 * holder, sends PauseVideo for the post at the old index, then stores the new index.
 */
package social.ui.components.pinned

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import social.core.presentation.models.posts.BasePostModel
import social.ui.components.posts.common.PostsEvent

class PinnedPostPageChangeCollector(
    private val currentPage: Ref.IntRef,
    private val pinnedPosts: List<BasePostModel>,
    private val onEvent: (PostsEvent) -> Unit
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value != currentPage.element) {
            // Report the post that is being left
            val outgoingPost = pinnedPosts.getOrNull(currentPage.element)
            outgoingPost?.let { outgoing ->
                onEvent(PostsEvent.PauseVideo(postId = outgoing.configuration.id.toString()))
            }

            // Update current page
            currentPage.element = value
        }
    }
}
