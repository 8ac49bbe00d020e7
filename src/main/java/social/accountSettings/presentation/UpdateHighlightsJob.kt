/*
 * Sends the two highlights flags given at construction to the repository, then routes success to a
 * handler that copies the returned settings into state, errors to a toast, and redirections to
 * onError.
 */
package social.accountSettings.presentation

import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

class UpdateHighlightsJob(
    private val viewModel: AccountSettingsViewModel,
    private val isHighlightsSectionOn: Boolean,
    private val isYieldOn: Boolean,
) {
    suspend fun run() {
        // State changes only on success and from the response, so a failed request leaves the
        // toggles unchanged.
        viewModel.updateHighlightsVisibilityUseCase
            .repository
            .updateHighlightsVisibility(isHighlightsSectionOn, isYieldOn)
            .onSuccess(UpdateHighlightsSuccessHandler(viewModel)::handle)
            .onError(UpdateHighlightsErrorToastHandler(viewModel)::invoke)
            .onRedirection(UpdateHighlightsErrorHandler(viewModel)::handle)
    }
}
