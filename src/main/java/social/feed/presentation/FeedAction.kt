/*
 * Lists the one-off feed intents: going to comments, a profile tab or account settings, showing a
 * typed toast message, or sharing a URL; NoAction means nothing to do.
 */
package social.feed.presentation

import com.selrinix.mvi.MviIntent
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import social.profile.presentation.models.ProfileTab

sealed class FeedAction : MviIntent {
    data object NoAction : FeedAction()
    data class NavigateToComments(val postId: Int, val focusOnComments: Boolean = true, val openKeyboard: Boolean = false) : FeedAction()
    /**
     * Unlike NavigateToComments, focusOnComments has no default here and the keyboard opens unless
     * told otherwise.
     */
    data class NavigateToWriteComment(val postId: Int, val focusOnComments: Boolean, val openKeyboard: Boolean = true) : FeedAction()
    data class NavigateToProfile(val profileId: Long, val profileTab: ProfileTab) : FeedAction()
    data class ShowInformativeMessage(val text: UiText, val type : ToastType) : FeedAction()
    data class OpenShare(val url: String) : FeedAction()
    data object NavigateToAccountSettings : FeedAction()
}
