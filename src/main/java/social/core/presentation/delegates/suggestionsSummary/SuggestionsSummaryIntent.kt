/*
 * Inputs the suggestions summary accepts: a wrapped social network event, or a request to reload
 * suggested profiles.
 */
package social.core.presentation.delegates.suggestionsSummary

import com.selrinix.mvi.MviIntent
import social.network.presentation.SocialNetworkEvent

sealed interface SuggestionsSummaryIntent : MviIntent {

    data class OnSocialNetworkEvent(val event: SocialNetworkEvent) : SuggestionsSummaryIntent

    data object OnRefreshSuggestedProfiles : SuggestionsSummaryIntent
}
