/*
 * Bundles an embedded video, an optional call-to-action and shared post info as one livestream
 * feed post. Key, id and configuration all delegate to the post info. Rendering passes this model
 * and the event callback to the livestream post content, with a modifier tagged by post id.
 */
package social.core.presentation.models.posts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import social.core.presentation.helpers.video.VideoPlayer
import social.ui.components.posts.common.PostsEvent
import social.ui.components.posts.livestream.PostContent

data class LivestreamPostUiModel(
    internal val embeddedVideoUiModel: EmbeddedVideoUiModel,
    internal val cta: PostCtaUiModel?,
    internal val postInfoUiModel: PostInfoUiModel,
) : BasePostModel {
    override val configuration: PostInfoUiModel
        get() = postInfoUiModel
    override val key: String
        get() = postInfoUiModel.key

    override val id: Int
        get() = postInfoUiModel.id

    @Composable
    override fun render(
        modifier: Modifier,
        onEvent: (PostsEvent) -> Unit,
        createPlayer: (id: String) -> VideoPlayer
    ) {
        PostContent(
            livestreamPostUiModel = this,
            onEvent = onEvent,
            modifier = modifier.testTag("post-card-livestream-${postInfoUiModel.id}"),
        )
    }
}
