/*
 * Startup work for the view model: it loads suggestions through the suggestion summary delegate.
 */
package social.network.presentation

internal class SocialNetworkViewModelInit(
    private val viewModel: SocialNetworkViewModel,
) {
    suspend operator fun invoke() {
        viewModel.suggestionSummaryDelegate.loadSuggestions()
    }
}
