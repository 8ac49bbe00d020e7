package social.core.domain.usecases.myProfile

import social.profile.domain.repositories.ProfileRepository

class MyProfileRefreshUseCase(@JvmField val profileRepository: ProfileRepository) {

    suspend fun fetchMyProfile() {
        // Passes isFetchRemote = false, so this call does not request a remote fetch.
        profileRepository.setProfileVisibility(isFetchRemote = false)
    }

}
