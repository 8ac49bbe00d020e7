/*
 * Feed item that groups pinned posts into one section; render passes this model, the event
 * callback, the modifier and the player factory straight to PinnedPostsSection.
 */
package social.core.presentation.models.pinned

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import social.core.presentation.helpers.video.VideoPlayer
import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.posts.BasePostModel
import social.ui.components.pinned.PinnedPostsSection
import social.ui.components.posts.common.PostsEvent

data class PinnedPostsSectionUiModel(
    override val id: Int = -2,
    override val key: String = "PinnedPostsSection",
    val pinnedPosts: ArrayList<BasePostModel>,
): FeedItem {

    @Composable
    override fun render(modifier: Modifier, onEvent: (PostsEvent) -> Unit, createPlayer: (String) -> VideoPlayer) {
        PinnedPostsSection(
            pinnedPostsSectionUiModel = this,
            onEvent = onEvent,
            modifier = modifier,
            createPlayer = createPlayer
        )
    }
}
