/*
 * Stores the fetched welcome pages in the view model state and marks the screen as loaded, all in
 * one update.
 */
package social.onboarding.presentation.welcome

import social.onboarding.domain.models.WelcomeModel

internal class FetchWelcomePagesSuccess(private val viewModel: WelcomeViewModel) : suspend (WelcomeModel) -> Unit {
    override suspend fun invoke(response: WelcomeModel) {
        viewModel.updateState { copy(welcomePages = response.pages, uiState = WelcomeContract.UIState.SUCCESS) }
    }
}
