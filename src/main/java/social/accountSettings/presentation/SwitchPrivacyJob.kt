/*
 * Toggles the profile's public flag on the server: it reads the current state, sends the opposite
 * value, and routes the result to success, toast and onError handlers.
 */
package social.accountSettings.presentation

import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

class SwitchPrivacyJob(
    private val viewModel: AccountSettingsViewModel,
) {
    suspend fun run() {
        // For example, isPublic true sends false; on success, SwitchPrivacySuccessHandler inverts
        // whatever isPublic is in state then, rather than reading this value back.
        val newPrivacyFlag = !viewModel.getState().isPublic
        viewModel.updatePrivacySettingsUseCase
            .repository
            .updatePrivacy(newPrivacyFlag)
            .onSuccess(SwitchPrivacySuccessHandler(viewModel)::handle)
            .onError(SwitchPrivacyErrorToastHandler(viewModel)::invoke)
            .onRedirection(SwitchPrivacyErrorHandler(viewModel)::handle)
    }
}
