package social.profileSettings.domain.usecases

import social.profileSettings.domain.repositories.ProfileSettingsQueryRepository

/**
 * Wraps the settings query repository and exposes no members of its own.
 */
class ProfileSettingsRepositoryUseCase(private val repository: ProfileSettingsQueryRepository) {
}
