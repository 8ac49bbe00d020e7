/*
 * Bundles generic post content with shared post info as one feed post. Key, id and configuration
 * are read from the post info on each access, so two posts with the same post info report the same
 * key and id. Rendering forwards this model, the event callback and the player factory to the
 * generic post item.
 */
package social.core.presentation.models.posts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import social.core.presentation.helpers.video.VideoPlayer
import social.ui.components.posts.common.PostsEvent
import social.ui.components.posts.generic.GenericPostItem

data class GenericPostUiModel(
    internal val genericPostInfoUiModel: GenericPostInfoUiModel,
    internal val postInfoUiModel: PostInfoUiModel
) : BasePostModel {
    override val key: String
        get() = postInfoUiModel.key
    override val id: Int
        get() = postInfoUiModel.id

    override val configuration: PostInfoUiModel
        get() = postInfoUiModel


    @Composable
    override fun render(
        modifier: Modifier,
        onEvent: (PostsEvent) -> Unit,
        createPlayer: (id: String) -> VideoPlayer
    ) {
        GenericPostItem(
            genericPostUiModel = this,
            onEvent = onEvent,
            modifier = modifier.testTag("post-card-generic-${postInfoUiModel.id}"),
            createPlayer = createPlayer,
        )
    }
}
