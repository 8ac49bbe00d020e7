/*
 * Records the profile-avatar tour as completed through the repository exposed by the
 * tour-completion use case.
 */
package social.profile.presentation

import social.profile.domain.models.TourType

private suspend fun ProfileViewModel.markProfileAvatarTourCompleted() {
    markTourCompletedUseCase.profileRepository.markTourCompleted(TourType.PROFILE_AVATAR)
}
