/*
 * Lists the actions the profile screen's UI layer can be told to carry out: navigation, collapsing
 * the layout, scrolling to badges, toast messages and a share chooser. Each variant carries only
 * the data its target needs, and the class extends MviIntent to fit the MVI contract.
 */
package social.profile.presentation

import common.composables.layouts.CollapseState
import com.selrinix.mvi.MviIntent
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import social.core.presentation.models.posts.CreatePostOption
import social.profile.domain.models.ProfileSharedState
import social.profile.presentation.models.ProfileTab

sealed class ProfileSideEffect : MviIntent {
    data class NavigateToProfile(val profileId: Long, val profileTab: ProfileTab) : ProfileSideEffect()
    data class NavigateToConnectionsScreen(val data: ProfileSharedState) : ProfileSideEffect()
    data class NavigateToProfileSettingsScreen(val alias: String, val isPublic: Boolean) : ProfileSideEffect()
    data class OnCollapseLayout(val collapseState: CollapseState) : ProfileSideEffect()
    /**
     * Focus on comments defaults to true and the keyboard to closed, while NavigateToWriteComment
     * has no defaults, so callers must give both flags.
     */
    data class NavigateToComments(val postId: Int, val focusOnComments: Boolean = true, val openKeyboard: Boolean = false) : ProfileSideEffect()

    data class NavigateToWriteComment(val postId: Int, val focusOnComments: Boolean, val openKeyboard: Boolean) : ProfileSideEffect()

    data object NavigateToAccountSettings : ProfileSideEffect()
    data object ShowCreatePostOptions : ProfileSideEffect()
    data object ScrollToBadges : ProfileSideEffect()

    data class NavigateToFinalizePostScreen(val option: CreatePostOption, val postId: String) : ProfileSideEffect()

    /**
     * Accepts only resource text, whereas ShowInformativeMessage takes any UiText.
     */
    data class ShowToastMessage(val text: UiText.ResourceText, val type: ToastType) : ProfileSideEffect()
    data class ShowInformativeMessage(val text: UiText, val type: ToastType) : ProfileSideEffect()

    data class OpenShareChooser(val url: String) : ProfileSideEffect()

    /**
     * A plain class rather than a data object, so two instances are never equal to each other.
     */
    class EmptyEffect : ProfileSideEffect()
}
