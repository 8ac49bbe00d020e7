/*
 * Defines the closed set of interactions the social network screen can send to its view model.
 * Each case carries only what handling needs: a target user id with button or analytics context,
 * typed search text, or a suggestions type.
 */
package social.network.presentation

import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.suggestions.SuggestionsType
import social.profile.presentation.models.RelationshipButtonType

sealed class SocialNetworkEvent {
    data class OnFollowButtonClick(
        val id: Long,
        val type : RelationshipButtonType,
        val analyticsUserType: AnalyticsUserType,
        val suggestionType: SuggestionsType?
    ) : SocialNetworkEvent()

    data class OnFollowerItemClick(
        val id: Long,
        val isSuggestion : Boolean,
        val analyticsUserType: AnalyticsUserType,
    ) : SocialNetworkEvent()

    data class OnSearchTextChanged(val text: String) : SocialNetworkEvent()

    data class OnSuggestionsViewAllClicked(val suggestionsType: SuggestionsType): SocialNetworkEvent()
}
