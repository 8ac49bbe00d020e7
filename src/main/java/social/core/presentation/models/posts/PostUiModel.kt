package social.core.presentation.models.posts

import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.myBets.models.BetUiModel
import gr.valdelor.sportsbook.myBets.ui.MyBetsDisplayOptions

/**
 * Post view model that adds bet content, reaction toggle and a style text on top of the base post
 * configuration.
 */
interface PostUiModel : BasePostModel {
    val betsModel: BetUiModel
    val betsUiModel: MyBetsDisplayOptions
    val isReactionsEnabled: Boolean
    val style: UiText
}
