/*
 * Holds a settings update repository; the class declares no members that use it.
 */
package social.profileSettings.domain.usecases

import social.profileSettings.domain.repositories.ProfileSettingsUpdateRepository

class UpdateAliasUseCase(private val updateAliasRepo: ProfileSettingsUpdateRepository) {

}
