/*
 * Loads the privacy article by the id given at construction and passes the result to the privacy
 * handlers, which write it into state or forward redirections to onError.
 */
package social.accountSettings.presentation

import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

class FetchPrivacyModalJob(
    private val viewModel: AccountSettingsViewModel,
    private val privacyArticleId: Long
) {
    suspend fun run() {
        val socialArtModResult = viewModel.getSocialArticleUseCase.repository.getSocialArticle(privacyArticleId)
        // Only success and redirection handlers are chained; no onError handler is attached for
        // this fetch.
        socialArtModResult.onSuccess(FetchPrivacyModalArticleHandler(viewModel)::handle)
            .onRedirection(FetchPrivacyModalErrorHandler(viewModel)::handle)
    }
}
