/*
 * Sends a follow request for a profile and keeps the shared followers manager in step: a non-null
 * success result refreshes that profile's status, and a failure puts back the status the caller
 * passed in.
 */
package social.leaderboardPoints.presentation.points

import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess
import social.profile.domain.models.RelationshipStatus

internal suspend fun LeaderboardPointsViewModel.followProfile(
    profileId: Long,
    currentStatus: RelationshipStatus,
) {
    followProfileUseCase.followersRepository.followProfile(userId = profileId)
        .onSuccess { result ->
            if (result != null) {
                followersManager.updateRelationshipStatus(profileId)
            }
        }
        .onError { _, _, _ ->
            // Restore the status the profile had before the follow attempt
            followersManager.updateStatus(profileId, currentStatus)
        }
        .onRedirection { onError(it) }
}
