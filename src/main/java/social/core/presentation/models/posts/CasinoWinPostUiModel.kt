/*
 * Bundles casino win content with shared post info as one feed post. Its key, id and configuration
 * all come from the post info. Rendering hands this model and the event callback to the casino win
 * composable, together with a modifier tagged by post id.
 */
package social.core.presentation.models.posts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import social.core.presentation.helpers.video.VideoPlayer
import social.core.presentation.models.casino.CasinoWinUiModel
import social.ui.components.posts.casino.CasinoWinPost
import social.ui.components.posts.common.PostsEvent

data class CasinoWinPostUiModel(
    internal val casinoWinUiModel: CasinoWinUiModel,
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
        CasinoWinPost(
            casinoWinPostModel = this,
            onEvent = onEvent,
            modifier = modifier.testTag("post-card-casino-win-${postInfoUiModel.id}"),
        )
    }
}
