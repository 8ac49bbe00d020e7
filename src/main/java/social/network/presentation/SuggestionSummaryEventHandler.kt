/*
 * Routes a suggestions summary intent to the view model. A wrapped social network event goes to
 * handleEvent, and a refresh request fetches suggestions again through the summary delegate.
 */
package social.network.presentation

import social.core.presentation.delegates.suggestionsSummary.SuggestionsSummaryIntent

internal class SuggestionSummaryEventHandler(
    private val viewModel: SocialNetworkViewModel,
    private val event: SuggestionsSummaryIntent,
) {
    suspend operator fun invoke() {
        when (event) {
            is SuggestionsSummaryIntent.OnSocialNetworkEvent -> viewModel.handleEvent(event.event)
            is SuggestionsSummaryIntent.OnRefreshSuggestedProfiles -> viewModel.suggestionSummaryDelegate.fetchSuggestions()
        }
    }
}
