/*
 * Keeps a ProfileRepository in a public property and defines no methods.
 */
package social.profile.domain.usecases

import social.profile.domain.repositories.ProfileRepository

class GetProfileUseCase(val profileRepository: ProfileRepository)
