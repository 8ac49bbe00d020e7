package social.profile.presentation

import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess
import social.profile.domain.models.RelationshipStatus

/**
 * Unfollows the profile with the given ID and updates the UI state accordingly.
 *
 * @param profileId The ID of the profile to unfollow.
 * @param currentStatus The relationship status before unfollowing, restored on error.
 */
internal suspend fun ProfileViewModel.unfollowProfile(
    profileId: Long,
    currentStatus: RelationshipStatus
) {
    // currentStatus is only used on error, to restore the status held before the unfollow.
    // Redirection goes to onError unchanged; success updates the status and reloads.
    profileRelationshipsUseCase.unfollowProfileUseCase
        .repository
        .unfollowProfile(profileId)
        .onSuccess { unfollowProfileOnSuccess(profileId) }
        .onError { _, _, _ -> unfollowProfileOnError(profileId, currentStatus) }
        .onRedirection { networkModel -> onError(networkModel) }
}
