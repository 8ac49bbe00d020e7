package social.accountSettings.presentation

import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

class AccountSettingsInitJob(
    private val viewModel: AccountSettingsViewModel
) {
    suspend fun run() {
        // forceRefresh = true asks for a fresh profile rather than a cached one. An error result
        // leaves isLoading as it was.
        val profileResult = viewModel.profileUseCase.profileRepository.fetchProfile(forceRefresh = true)
        profileResult
            .onSuccess(AccountSettingsInitProfileHandler(viewModel)::handle)
            .onError(AccountSettingsInitNoOpHandler()::invoke)
            .onRedirection(AccountSettingsInitErrorHandler(viewModel)::handle)
    }
}
