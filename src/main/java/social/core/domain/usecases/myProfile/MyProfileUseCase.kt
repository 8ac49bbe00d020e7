/*
 * Holds a ProfileRepository as a public Java field; defines no operations.
 */
package social.core.domain.usecases.myProfile

import social.profile.domain.repositories.ProfileRepository

class MyProfileUseCase(@JvmField val profileRepository: ProfileRepository)
