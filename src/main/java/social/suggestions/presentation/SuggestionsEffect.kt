/*
 * One-off events the view model sends to the route, which turns each into back navigation, opening
 * a profile screen, or a toast.
 */
package social.suggestions.presentation

import com.selrinix.mvi.MviIntent
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import social.profile.presentation.models.ProfileTab

sealed class SuggestionsEffect: MviIntent {
    data object GoBack : SuggestionsEffect()

    /**
     * Carries the profile id and the tab to open.
     */
    data class NavigateToProfileScreen(
        val id: Long,
        val profileTab: ProfileTab
    ) : SuggestionsEffect()

    data class ShowInformativeMessage(
        val text: UiText.ResourceText,
        val type: ToastType
    ) : SuggestionsEffect()

}
