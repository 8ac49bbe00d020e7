/*
 * Post that pairs AI card content with shared post info; id, key and configuration all read
 * through postInfoUiModel, and render draws the card through AiCardPost.
 */
package social.core.presentation.models.posts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import social.core.presentation.helpers.video.VideoPlayer
import social.core.presentation.models.aiCard.AiCardUiModel
import social.ui.components.posts.aiCard.AiCardPost
import social.ui.components.posts.common.PostsEvent

data class AiCardPostUiModel(
    val aiCardUiModel: AiCardUiModel,
    val postInfoUiModel: PostInfoUiModel
) : BasePostModel {

    /**
     * These getters recompute from postInfoUiModel each time, so a copy with new post info changes
     * all three together.
     */
    override val configuration: PostInfoUiModel get() = postInfoUiModel
    override val id: Int get() = postInfoUiModel.id
    override val key: String get() = postInfoUiModel.key

    @Composable
    override fun render(modifier: Modifier, onEvent: (PostsEvent) -> Unit, createPlayer: (String) -> VideoPlayer) {
        @Suppress("UNCHECKED_CAST")
        AiCardPost(
            this,
            onEvent as (Any?) -> Unit,
            modifier.testTag("post-card-ai-card-${configuration.id}"),
            currentComposer, 0,
        )
    }
}
