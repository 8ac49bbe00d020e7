package social.profile.domain.usecases

import social.profile.domain.repositories.ProfileRepository

/**
 * Stores a ProfileRepository publicly; no tour logic is defined in this class.
 */
class GetTourUseCase(val profileRepository: ProfileRepository)
