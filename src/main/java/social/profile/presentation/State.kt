/*
 * Holds the profile screen's state as one immutable data class, declared as an MviEffect. Every
 * field has a default, so ProfileUiState() is a complete starting value and changes go through
 * copy. CollapsingProfileContent reads profileUiModel, tabs, selectedTabIndex,
 * layoutCollapseState, influencerPointsVisible and isVerifiedPlayerTourCompleted from it.
 */
package social.profile.presentation

import com.selrinix.mvi.MviEffect
import com.selrinix.ui.banner.BannerType
import common.composables.layouts.CollapseState
import social.accountSettings.domain.models.SectionVisibilitySettings
import social.core.presentation.models.common.dialog.ConfirmDialog
import social.core.presentation.models.posts.menuOptions.PostMenuData
import social.followers.presentation.models.FollowerUiModel
import social.profile.domain.models.settings.VisibilitySettings
import social.profile.presentation.models.ProfileHeaderItem
import social.profile.presentation.models.ProfileTab
import social.profile.presentation.models.ProfileUiModel
import social.ui.components.posts.bet.CopyBetslipDialogType

/**
 * Defaults: both section visibility settings are all false, tabs holds every ProfileTab entry, and
 * selectedTabIndex 0 selects the first. The string fields start empty, and statsAnimationId and
 * consumedStatsAnimationId both start at 0.
 */
data class ProfileUiState(
    val profileUiModel: ProfileUiModel = ProfileUiModel(),
    val copyBetslipDialogType: CopyBetslipDialogType = CopyBetslipDialogType.None,
    val visibilitySettings: VisibilitySettings = VisibilitySettings(
        SectionVisibilitySettings(false, false, false),
        SectionVisibilitySettings(false, false, false)
    ),
    val mutualConnections: List<FollowerUiModel> = emptyList(),
    val bottomSheetType: ProfileHeaderItem = ProfileHeaderItem.PlaceholderItem,
    val postMenuData: PostMenuData? = null,
    val tabs: List<ProfileTab> = ProfileTab.entries,
    val selectedTabIndex: Int = 0,
    val layoutCollapseState: CollapseState = CollapseState.NO_COLLAPSED,
    val dialogType: ConfirmDialog = ConfirmDialog.None,
    val isRefreshing: Boolean = false,
    val influencerPointsVisible: Boolean = true,
    val baseUrl: String = "",
    val backgroundSelectionUrl: String = "",
    val showChangeAvatarBackgroundView: Boolean = false,
    val isProfileAvatarTourCompleted: Boolean = false,
    val isVerifiedPlayerTourCompleted: Boolean = false,
    val showChangeBackgroundSheet: Boolean = false,
    val copyBetDisclaimerType: BannerType? = null,
    val statsAnimationId: Int = 0,
    val consumedStatsAnimationId: Int = 0,
) : MviEffect
