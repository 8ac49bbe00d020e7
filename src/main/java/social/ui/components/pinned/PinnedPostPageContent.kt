/*
 * Draws one pinned-post page inside a pager. It looks up the post by page index and wraps it in a
 * Box whose modifier reports size changes and can fix the height. Drawing is handed to
 * PinnedPostsCarouselItems.PostCarouselItem along with the caller's event and player callbacks.
 */
package social.ui.components.pinned

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import social.core.presentation.models.posts.BasePostModel
import social.ui.components.posts.common.PostsEvent

class PinnedPostPageContent(
    private val posts: ArrayList<BasePostModel>,
    private val selectedPageState: MutableState<Int>,
    private val spacingEnabled: Boolean,
    private val pageCount: Int,
    private val spacing: Float,
    private val onEvent: (PostsEvent) -> Unit,
    private val createPlayer: (Boolean) -> Player,
) {
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        // posts[page] throws if page is not below posts.size, so the pager must never show more
        // pages than the list holds.
        val post = posts[page]
        // Remembered per page and state object, so recompositions reuse one lambda; each size
        // change of this page writes its index into selectedPageState.
        val onPageMeasured: (IntSize) -> Unit = remember(page, selectedPageState) {
            { _ ->
                selectedPageState.value = page
            }
        }
        val pageModifier = Modifier.onSizeChanged(onPageMeasured).then(
            if (spacingEnabled && pageCount > 0) {
                // Spacing is read as dp, so 8f gives an 8.dp tall page; it applies only when
                // spacing is enabled and pageCount is above zero.
                Modifier.height(spacing.dp)
            } else Modifier
        )

        Box(modifier = pageModifier) {
            PinnedPostsCarouselItems.PostCarouselItem(
                post = post,
                onEvent = onEvent,
                createPlayer = createPlayer,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
