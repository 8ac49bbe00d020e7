/*
 * Placeholder post that meets BasePostModel with fixed identity values and draws nothing;
 * withPostInfo returns it unchanged.
 */
package social.core.presentation.models.posts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import social.core.presentation.helpers.video.VideoPlayer
import social.ui.components.posts.common.PostsEvent

@Immutable
data object UnknownPostUiModel : BasePostModel {
    override val id: Int get() = -1
    /**
     * Being a getter, each read builds a fresh default PostInfoUiModel instead of sharing one
     * instance.
     */
    override val configuration: PostInfoUiModel get() = PostInfoUiModel()
    override val key: String get() = ""

    // Unknown posts render nothing.
    @Composable
    override fun render(
        modifier: Modifier,
        onEvent: (PostsEvent) -> Unit,
        createPlayer: (String) -> VideoPlayer,
    ) {

    }
}
