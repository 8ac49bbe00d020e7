package social.profileSettings.domain.usecases

import social.profileSettings.domain.repositories.ProfileSettingsQueryRepository

/**
 * Wraps the settings query repository: invoking it fetches the available avatar presets.
 */
class ProfileSettingsRepositoryUseCase(private val repository: ProfileSettingsQueryRepository) {
    suspend operator fun invoke() = repository.fetchAvailable()
}
