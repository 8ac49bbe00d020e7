/*
 * Post showing a bet analysis with its title, description, view counts, optional bet card and
 * action button. id and key come from the post info through configuration, and render draws it
 * with BetAnalysisPost.
 */
package social.core.presentation.models.posts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.ui.OpenBetCardConfiguration
import social.core.presentation.helpers.video.VideoPlayer
import social.ui.components.posts.betanalysis.BetAnalysisPost
import social.ui.components.posts.common.PostsEvent

/**
 * Every field has a default, so calling the constructor with no arguments gives empty text, null
 * view counts and bet card, false flags and a default PostInfoUiModel.
 */
data class BetAnalysisPostUiModel(
    val title: String = "",
    val description: String = "",
    val viewsCount: Int? = null,
    val viewsFormatted: String? = null,
    val isTrending: Boolean = false,
    val isExpanded: Boolean = false,
    val betCardModel: BetUiModel? = null,
    val betCardConfiguration: OpenBetCardConfiguration? = null,
    val isCopyBetslipLoading: Boolean = false,
    val buttonText: UiText = UiText.EmptyText,
    val postInfoUiModel: PostInfoUiModel = PostInfoUiModel()
) : BasePostModel {

    /**
     * Both read through configuration, which returns postInfoUiModel, so they match the post
     * info's id and key.
     */
    override val id: Int get() = configuration.id
    override val key: String get() = configuration.key

    override val configuration: PostInfoUiModel get() = postInfoUiModel

    @Composable
    override fun render(modifier: Modifier, onEvent: (PostsEvent) -> Unit, createPlayer: (String) -> VideoPlayer) {
        BetAnalysisPost(
            betAnalysisPostUiModel = this,
            onEvent = onEvent,
            modifier = modifier.testTag("post-card-bet-analysis-${configuration.id}"),
        )
    }
}
