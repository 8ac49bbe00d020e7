/*
 * Turns a click on a follower card's body into a suggestions intent that wraps a follower-item
 * click event with the follower's id and analytics user type. The instance itself is the () ->
 * Unit that SuggestionItemContent passes as the card's onItemClick.
 */
package social.network.presentation.components.suggestions

import social.core.presentation.delegates.suggestionsSummary.SuggestionsSummaryIntent
import social.followers.presentation.models.FollowerUiModel
import social.network.presentation.SocialNetworkEvent

/**
 * Card-body click handler that opens the follower, reported with isSuggestion set to true.
 */
class FollowClickHandler(
    private val onEvent: (SuggestionsSummaryIntent) -> Unit,
    private val follower: FollowerUiModel
) : () -> Unit {
    override fun invoke() {
        onEvent.invoke(
            SuggestionsSummaryIntent.OnSocialNetworkEvent(
                event = SocialNetworkEvent.OnFollowerItemClick(
                    id = follower.id,
                    isSuggestion = true,
                    analyticsUserType = follower.analyticsUserType
                )
            )
        )
    }
}
