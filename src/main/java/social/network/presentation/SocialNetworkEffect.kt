/*
 * One-off effects the view model emits for the screen: a toast built from a string resource and a
 * toast type, navigation to a profile on a given tab, or navigation to suggestions of one type.
 */
package social.network.presentation

import com.selrinix.mvi.MviIntent
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import social.core.presentation.models.suggestions.SuggestionsType
import social.profile.presentation.models.ProfileTab

sealed interface SocialNetworkEffect: MviIntent {
    data class ShowInformativeMessage(val text: UiText.ResourceText, val type: ToastType) : SocialNetworkEffect
    data class NavigateToProfileScreen(val id: Long, val profileTab: ProfileTab) : SocialNetworkEffect
    data class NavigateToSuggestions(val suggestionsType: SuggestionsType): SocialNetworkEffect
}
