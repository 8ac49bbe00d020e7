/*
 * Defines the closed set of intents the single post page can emit as an MviIntent: sharing a URL,
 * navigating to a profile, the feed or back, focusing the comments section and showing a
 * toast-style message.
 */
package social.singlePost.presentation

import com.selrinix.mvi.MviIntent
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import social.profile.presentation.models.ProfileTab

sealed class SinglePostPageAction : MviIntent {

    data class ShareUrl(
        val url: String
    ) : SinglePostPageAction()

    /**
     * Carries both the profile to open and the tab to open it on.
     */
    data class NavigateToProfile(
        val profileId: Long,
        val profileTab: ProfileTab,
    ) : SinglePostPageAction()

    data object NavigateToFeed : SinglePostPageAction()
    data object NavigateBack : SinglePostPageAction()

    /**
     * The flag tells the handler whether focusing the comments should also raise the keyboard.
     */
    data class FocusOnComments(val openKeyboard: Boolean) : SinglePostPageAction()

    data class ShowInformativeMessage(
        val text: UiText,
        val type: ToastType
    ) : SinglePostPageAction()
}
