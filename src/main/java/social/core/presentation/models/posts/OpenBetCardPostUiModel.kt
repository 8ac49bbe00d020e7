/*
 * Bundles a bet, its open-bet card settings and shared post info so the feed can draw it as a
 * PostUiModel. Each interface getter forwards to one constructor field, so the object holds no
 * state beyond those fields. render ignores createPlayer and passes itself and onEvent to
 * BetCardPostContent.
 */
package social.core.presentation.models.posts

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.testTag
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.ui.MyBetsDisplayOptions
import gr.valdelor.sportsbook.myBets.ui.OpenBetCardConfiguration
import social.core.presentation.helpers.video.VideoPlayer
import social.ui.components.posts.bet.BetCardPostContent
import social.ui.components.posts.common.PostsEvent

data class OpenBetCardPostUiModel(
    val betCardModel: BetUiModel,
    val postInfoUiModel: PostInfoUiModel,
    val betCardConfiguration: OpenBetCardConfiguration,
    val isCopyBetslipLoading: Boolean,
    val buttonText: UiText.ResourceText,
    val isExpanded: Boolean,
) :
    PostUiModel {
    /**
     * id and key are read from postInfoUiModel on each access, and render puts id into the test
     * tag.
     */
    override val id: Int
        get() = postInfoUiModel.id
    override val key: String
        get() = postInfoUiModel.key
    override val configuration: PostInfoUiModel
        get() = postInfoUiModel
    override val betsModel: BetUiModel
        get() = betCardModel
    override val betsUiModel: MyBetsDisplayOptions
        get() = betCardConfiguration
    /**
     * Exposes the copy-betslip loading flag under the interface's isReactionsEnabled name.
     */
    override val isReactionsEnabled: Boolean
        get() = isCopyBetslipLoading
    override val style: UiText
        get() = buttonText


    @Composable
    override fun render(
        modifier: androidx.compose.ui.Modifier,
        onEvent: (PostsEvent) -> Unit,
        createPlayer: (String) -> VideoPlayer
    ) {
        // The tag embeds the post id, so id 42 gives post-card-open-bet-42, and the default id of
        // -1 gives post-card-open-bet--1.
        BetCardPostContent(
            this,
            onEvent = onEvent,
            modifier = modifier.testTag("post-card-open-bet-${this.id}")
        )
    }
}
