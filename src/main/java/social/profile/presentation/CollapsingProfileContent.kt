/*
 * Renders the profile body inside a BoxScope slot and chooses between two views on
 * profileUiModel.accessInfo.canViewContent. When content is viewable, it forwards every state
 * holder and callback it was built with to ProfileTabsContent. It also adds fields read straight
 * from ProfileState. When content is not viewable, it shows a locked private-account notice and
 * renders no tabs. ProfileScreenContent builds one of these from its own arguments and passes it
 * to CollapsingLayout as the expanded content.
 */
package social.profile.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.u1
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.raltefen.kds.kdsSpacing
import com.selrinix.ui.utils.UiText
import social.core.presentation.delegates.highlights.RenlaFenUiState
import social.core.presentation.delegates.highlights.BadgesUiState
import social.core.presentation.delegates.highlights.HighlightsUiState
import social.core.presentation.delegates.highlights.InfluencePointsUiState
import social.core.presentation.delegates.myWall.MyWallState
import social.core.presentation.delegates.userActivity.UserActivityViewState
import social.ui.components.common.error.SocialError
import social.ui.components.common.error.SocialErrorView
import social.profile.presentation.ProfileTabsContent

class CollapsingProfileContent(
    val profileState: ProfileUiState,
    val myWallDelegate: MyWallState,
    val highlightsDelegate: HighlightsUiState,
    val highlightsActions: RenlaFenUiState,
    val highlightsState: InfluencePointsUiState,
    val highlightsCallbacks: BadgesUiState,
    val userActivityDelegate: UserActivityViewState,
    val onTabChange: (Int) -> Unit,
    val onItemClick: (Any?) -> Unit,
    val scrollState: ScrollState,
    val onError: (Any?) -> Unit
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(columnScope: BoxScope) {
        // Inside with(profileState), bare names such as selectedTabIndex, tabs,
        // layoutCollapseState, influencerPointsVisible and isVerifiedPlayerTourCompleted resolve
        // to ProfileUiState fields.
        with(profileState) {
            // This single flag decides the whole branch. For example, with canViewContent false,
            // none of the delegates are read and only the notice is composed.
            if (profileUiModel.accessInfo.canViewContent) {
                // Keyed on onTabChange, so the same object survives recompositions until a
                // different onTabChange instance arrives. It is then passed to ProfileTabsContent
                // as onBackgroundSelected.
                val onBackgroundSelected = remember(onTabChange) { u1(9, onTabChange) }
                // Arguments are positional, so their order must match ProfileTabsContent's
                // parameter list exactly. Note that isOwner is passed separately even though
                // profileUiModel is passed whole.
                ProfileTabsContent(
                    myWallDelegate,
                    highlightsDelegate,
                    highlightsActions,
                    highlightsState,
                    highlightsCallbacks,
                    influencerPointsVisible,
                    userActivityDelegate,
                    selectedTabIndex,
                    profileUiModel,
                    profileUiModel.isOwner,
                    tabs,
                    layoutCollapseState,
                    onTabChange,
                    onItemClick,
                    onBackgroundSelected,
                    isVerifiedPlayerTourCompleted,
                    scrollState,
                    onError
                )
            } else {
                // Profile content is not visible: show the private account notice instead
                Box(modifier = Modifier.padding(horizontal = kdsSpacing.horizontalPadding)) {
                    // The notice uses the locked icon with the private-account title and info
                    // strings. The surrounding Box supplies the horizontal padding from
                    // kdsSpacing.
                    SocialErrorView(
                        SocialError.SimpleSocialError(
                            R.drawable.ic_social_locked,
                            UiText.Resource(R.string.social___private_account),
                            UiText.Resource(R.string.social___private_account_info)
                        )
                    )
                }
            }
        }
    }
}
