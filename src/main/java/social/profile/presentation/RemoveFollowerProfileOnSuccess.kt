/*
 * After a follower removal succeeds, lowers the held followings count by one, writes the formatted
 * and raw count into the main card of the UI state, then reloads profile data.
 */
package social.profile.presentation

import social.profile.presentation.models.ProfileMainCardUiModel

/**
 * Handles the successful removal of a follower profile.
 * Updates profile summary, UI state, and triggers a reload.
 */
internal suspend fun ProfileViewModel.removeFollowerProfileOnSuccess() {
    // Example: a followings count of 12 becomes 11, and the copy keeps every other summary field.
    val updatedProfileSummary = profileSummary.copy(
        followingsCount = profileSummary.followingsCount - 1
    )

    this.profileSummary = updatedProfileSummary

    val newProfileSummary = getState()
        .profileUiModel.mainCardUiModel.copy(
            totalFollowings = socialNumberFormatter.format(updatedProfileSummary.followingsCount),
            totalFollowingsCount = updatedProfileSummary.followingsCount
        )

    val updatedProfileUiModel = getState().profileUiModel.copy(
        mainCardUiModel = newProfileSummary
    )

    updateState {
        copy(
            profileUiModel = updatedProfileUiModel
        )
    }

    loadProfileData(false)
}
