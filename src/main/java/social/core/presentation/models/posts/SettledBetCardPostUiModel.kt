/*
 * Presents a settled bet as a feed post by wrapping a bet model, a settled-bet configuration and
 * the post info behind the PostUiModel properties. Identity (id, key) comes from the post info,
 * and rendering hands the whole model to BetCardPostEmbedded.
 */
package social.core.presentation.models.posts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.ui.MyBetsDisplayOptions
import gr.valdelor.sportsbook.myBets.ui.SettledBetCardConfiguration
import social.core.presentation.helpers.video.VideoPlayer
import social.ui.components.posts.bet.BetCardPostEmbedded
import social.ui.components.posts.common.PostsEvent

@Immutable
data class SettledBetCardPostUiModel(
    private val betCardModel: BetUiModel,
    val postInfoUiModel: PostInfoUiModel,
    private val betCardConfiguration: SettledBetCardConfiguration,
    val isCopyBetslipLoading: Boolean,
    val buttonText: UiText,
    val isExpanded: Boolean,
) : PostUiModel {

    override val betsModel: BetUiModel get() = betCardModel

    /**
     * Exposes the settled configuration as the general display options, so
     * SettledBetCardConfiguration must be a MyBetsDisplayOptions.
     */
    override val betsUiModel: MyBetsDisplayOptions get() = betCardConfiguration

    // As in OpenBetCardPostUiModel: the post info is the configuration, the copy-betslip flag and
    // button text are read as isReactionsEnabled and style.
    override val configuration: PostInfoUiModel get() = postInfoUiModel
    override val isReactionsEnabled: Boolean get() = isCopyBetslipLoading
    override val style: UiText get() = buttonText

    override val id: Int get() = postInfoUiModel.id

    override val key: String get() = postInfoUiModel.key

    @Composable
    override fun render(
        modifier: Modifier,
        onEvent: (PostsEvent) -> Unit,
        createPlayer: (String) -> VideoPlayer,
    ) {
        // The tag carries the post id so each card can be found on its own; for id 42 the tag is
        // "post-card-settled-bet-42".
        val testTag = modifier.testTag("post-card-settled-bet-${postInfoUiModel.id}")
        // The tagged modifier is passed on, so the tag applies to the embedded card itself.
        BetCardPostEmbedded(this, onEvent, testTag)
    }
}
