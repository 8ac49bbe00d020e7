package social.core.presentation.models.feed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import social.core.presentation.helpers.video.VideoPlayer
import social.ui.components.posts.common.PostsEvent

/**
 * key should be unique within a feed, since it identifies the item across list updates; render
 * draws the item and reports user actions through onEvent.
 */
interface FeedItem {

    /** The key of the item. */
    val key: String

    /** The id of the item. */
    val id: Int

    @Composable
    fun render(
        modifier: Modifier,
        onEvent: (PostsEvent) -> Unit,
        createPlayer: (String) -> VideoPlayer,
    )

}
