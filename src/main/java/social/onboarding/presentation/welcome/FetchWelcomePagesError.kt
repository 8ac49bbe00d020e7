/*
 * Marks the welcome screen as failed when fetching its pages fails.
 */
package social.onboarding.presentation.welcome

internal class FetchWelcomePagesError(private val viewModel: WelcomeViewModel) : suspend (Int?, Int?, String?) -> Unit {
    override suspend fun invoke(code: Int?, status: Int?, message: String?) {
        // The code, status and message are ignored.
        viewModel.updateState { copy(uiState = WelcomeContract.UIState.ERROR) }
    }
}
