/*
 * Wraps one ProfileRepository as a public property; the class declares no methods.
 */
package social.profile.domain.usecases.relationships

import social.profile.domain.repositories.ProfileRepository

class GetProfileUseCase(val profileRepository: ProfileRepository)
