/*
 * Loads the terms and conditions article by the id given at construction and passes the result to
 * handlers that store it in state or forward redirections to onError.
 */
package social.accountSettings.presentation

import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

class FetchTermsAndConditionsJob(
    private val viewModel: AccountSettingsViewModel,
    private val tcId: Long
) {
    suspend fun run() {
        val socialArtModResult = viewModel.getSocialArticleUseCase.repository.getSocialArticle(tcId)
        // Only success and redirection handlers are chained; no onError handler is attached for
        // this fetch.
        socialArtModResult.onSuccess(FetchTermsAndConditionsArticleHandler(viewModel)::handle)
            .onRedirection(FetchTermsAndConditionsErrorHandler(viewModel)::handle)
    }
}
