/*
 * Defines the one-shot effects the follow-requests screen can emit: go back, show a toast from a
 * string resource with a toast type, or open a profile on a given tab.
 */
package social.followrequests

import com.selrinix.mvi.MviIntent
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import social.profile.presentation.models.ProfileTab

internal sealed class FollowRequestsEffect : MviIntent {
    data object NavigateBack : FollowRequestsEffect()
    data class ShowToastMessage(
        val text: UiText.ResourceText,
        val type: ToastType
    ) : FollowRequestsEffect()
    data class NavigateToProfileScreen(
        val profileId: Long, val profileTab: ProfileTab
    ) : FollowRequestsEffect()
}
