package social.feed.presentation

import com.selrinix.mvi.MviIntent
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import social.profile.presentation.models.ProfileTab

/**
 * One-off effects of FeedViewModel, with the cases and arguments its setEffect calls pass.
 */
sealed class FeedEffect : MviIntent {
    data object NavigateProfileFromPrivacyAction : FeedEffect()
    data object NewHighlightsEvent : FeedEffect()
    data class NavigateToCommentsAction(val postId: Int, val openDrawer: Boolean) : FeedEffect()
    data class NavigateToPostAction(val postId: Int) : FeedEffect()
    data class NavigateToProfileAction(val profileId: Long, val selectedTab: ProfileTab) : FeedEffect()
    data class ShowCopyToastAction(val text: UiText, val type: ToastType) : FeedEffect()
}
