/*
 * Declares the effects the followers screen emits: a toast with its type, navigation to a profile
 * on a given tab, navigation to a profile's follow requests, or navigation back.
 */
package social.followers

import com.selrinix.mvi.MviIntent
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import social.profile.presentation.models.ProfileTab

sealed class FollowersEffect : MviIntent {
    data class ShowToastMessage(val text: UiText.ResourceText, val type: ToastType) :
        FollowersEffect()

    data class NavigateToProfileScreen(
        val profileId: Long,
        val profileTab: ProfileTab,
    ) : FollowersEffect()

    data object NavigateBack : FollowersEffect()
    data class NavigateToFollowRequestsScreen(val profileId: Long) : FollowersEffect()
}
