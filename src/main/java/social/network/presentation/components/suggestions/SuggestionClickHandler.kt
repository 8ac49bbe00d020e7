/*
 * Turns a tap on a suggested follower's relationship button into a suggestions intent that wraps a
 * follow-button click event.
 */
package social.network.presentation.components.suggestions

import social.core.presentation.delegates.suggestionsSummary.SuggestionsSummaryIntent
import social.core.presentation.models.suggestions.SuggestionsUiModel
import social.followers.presentation.models.FollowerUiModel
import social.network.presentation.SocialNetworkEvent

class SuggestionClickHandler(
    private val onEvent: (SuggestionsSummaryIntent) -> Unit,
    private val follower: FollowerUiModel,
    private val suggestion: SuggestionsUiModel
) : () -> Unit {
    /**
     * The event pairs the follower's id, current button relationship type and analytics user type
     * with the suggestion group's type. The same follower shown under two suggestion groups
     * therefore reports two different suggestionType values.
     */
    override fun invoke() {
        onEvent.invoke(
            SuggestionsSummaryIntent.OnSocialNetworkEvent(
                event = SocialNetworkEvent.OnFollowButtonClick(
                    id = follower.id,
                    type = follower.relationshipButtonUiModel.type,
                    analyticsUserType = follower.analyticsUserType,
                    suggestionType = suggestion.type
                )
            )
        )
    }
}
