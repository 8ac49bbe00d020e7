/*
 * Wraps the profile actions repository so that invoking this class triggers reactivation.
 */
package social.profileSettings.domain.usecases

import social.profileSettings.data.repositories.ProfileActionsRepositoryImpl

class ProfileActionsUseCase(private val repository: ProfileActionsRepositoryImpl) {
    /**
     * Returns whatever reactivate() returns.
     */
    suspend operator fun invoke() = repository.reactivate()
}
