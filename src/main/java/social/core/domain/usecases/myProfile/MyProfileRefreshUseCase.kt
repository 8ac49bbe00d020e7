package social.core.domain.usecases.myProfile

import social.profile.domain.repositories.ProfileRepository

class MyProfileRefreshUseCase(@JvmField val profileRepository: ProfileRepository) {

    suspend fun fetchMyProfile() {
        // Passes forceRefresh = false, so no refresh is forced.
        profileRepository.fetchProfile(forceRefresh = false)
    }

}
