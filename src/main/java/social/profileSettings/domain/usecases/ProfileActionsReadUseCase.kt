/*
 * Holds a profile actions repository; the class declares no members.
 */
package social.profileSettings.domain.usecases

import social.profileSettings.data.repositories.ProfileActionsRepositoryImpl

class ProfileActionsReadUseCase(private val repository: ProfileActionsRepositoryImpl) {

}
