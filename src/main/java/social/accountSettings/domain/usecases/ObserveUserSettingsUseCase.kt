package social.accountSettings.domain.usecases

import social.accountSettings.domain.repositories.UserSettingsRepository

/**
 * The repository is passed in through the constructor, so callers choose the implementation.
 */
class ObserveUserSettingsUseCase(
    private val userSettingsRepository: UserSettingsRepository
) {

}
