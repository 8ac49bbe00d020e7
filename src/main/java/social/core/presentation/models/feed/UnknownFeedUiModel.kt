/*
 * A single shared feed item whose rendering draws nothing, with a fixed id and key.
 */
package social.core.presentation.models.feed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import social.core.presentation.helpers.video.VideoPlayer
import social.ui.components.posts.common.PostsEvent

internal object UnknownFeedUiModel : FeedItem{
    /**
     * Always -1, the same for every use of this object.
     */
    override val id: Int
        get() = -1

    /**
     * Ignores the modifier, the event callback and the player factory, so it emits no UI and
     * creates no player.
     */
    @Composable
    override fun render(
        modifier: Modifier,
        onEvent: (PostsEvent) -> Unit,
        createPlayer: (String) -> VideoPlayer
    ) {
        // No-op
    }

    /**
     * A constant string, so every use of this object has the same key.
     */
    override val key: String
        get() = "UnknownFeedUiModel"
}
