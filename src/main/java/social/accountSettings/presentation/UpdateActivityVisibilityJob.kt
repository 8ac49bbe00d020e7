/*
 * Sends the two activity visibility flags given at construction to the repository, then routes
 * success to a handler that copies the returned settings into state, errors to a toast, and
 * redirections to onError.
 */
package social.accountSettings.presentation

import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

class UpdateActivityVisibilityJob(
    private val viewModel: AccountSettingsViewModel,
    private val isActivitySectionOn: Boolean,
    private val isActualAmountsOn: Boolean,
) {
    suspend fun run() {
        // State changes only on success and from the response, so a failed request leaves the
        // toggles unchanged.
        viewModel.updateActivityVisibilityUseCase
            .repository
            .updateActivityVisibility(isActivitySectionOn, isActualAmountsOn)
            .onSuccess(UpdateActivityVisibilitySuccessHandler(viewModel)::handle)
            .onError(UpdateActivityVisibilityErrorToastHandler(viewModel)::invoke)
            .onRedirection(UpdateActivityVisibilityErrorHandler(viewModel)::handle)
    }
}
