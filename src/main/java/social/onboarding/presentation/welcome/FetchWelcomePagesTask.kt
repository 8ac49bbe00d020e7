/*
 * Fetches welcome pages through the view model's use case and routes the result to a success,
 * error or redirect handler. The success and error handlers write to that same view model's state.
 */
package social.onboarding.presentation.welcome

import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

internal class FetchWelcomePagesTask(private val viewModel: WelcomeViewModel) {
    suspend fun run() {
        viewModel.welcomePagesUseCase.getWelcomePages()
            .onSuccess(responseHandler = FetchWelcomePagesSuccess(viewModel))
            .onError(failureResponseHandler = FetchWelcomePagesError(viewModel))
            .onRedirection(redirectionResponseHandler = FetchWelcomePagesRedirect())
    }
}
