/*
 * Post for a recently played casino game that pairs the game model with shared post info. id, key
 * and configuration come from postInfoUiModel, and render draws it with CasinoActivityPost.
 */
package social.core.presentation.models.posts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import social.core.presentation.helpers.video.VideoPlayer
import social.core.presentation.models.casino.CasinoGameRecentlyPlayedUiModel
import social.ui.components.posts.casino.CasinoActivityPost
import social.ui.components.posts.common.PostsEvent

data class CasinoActivityPostUiModel(
    val casinoGameUiModel: CasinoGameRecentlyPlayedUiModel,
    val postInfoUiModel: PostInfoUiModel
) : BasePostModel {
    /**
     * Recomputed on each read, so replacing postInfoUiModel through copy updates configuration, id
     * and key at once.
     */
    override val configuration: PostInfoUiModel get() = postInfoUiModel
    override val id: Int get() = postInfoUiModel.id
    override val key: String get() = postInfoUiModel.key

    @Composable
    override fun render(modifier: Modifier, onEvent: (PostsEvent) -> Unit, createPlayer: (String) -> VideoPlayer) {
        CasinoActivityPost(
            casinoActivityPostUiModel = this,
            onEvent = onEvent,
            modifier = modifier.testTag("post-card-casino-game-${configuration.id}"),
            )
    }
}
