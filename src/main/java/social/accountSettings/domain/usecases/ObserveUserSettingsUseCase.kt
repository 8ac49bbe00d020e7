/*
 * Pushes the profile's public or private state to the repository and hands back the repository's
 * result.
 */
package social.accountSettings.domain.usecases

import social.accountSettings.domain.repositories.UserSettingsRepository
import social.core.helpers.ExecutionResult

class ObserveUserSettingsUseCase(
    private val userSettingsRepository: UserSettingsRepository
) {
    /**
     * Passes the flag straight to updateVisibility, with no mapping of the result.
     */
    suspend operator fun invoke(isProfilePublic: Boolean): ExecutionResult<Unit> =
        userSettingsRepository.updateVisibility(isProfilePublic)
}
