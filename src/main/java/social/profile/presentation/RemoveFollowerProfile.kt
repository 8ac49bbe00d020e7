package social.profile.presentation

import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess

/**
 * Removes a follower profile by the profile ID and updates the UI state accordingly.
 *
 * @param profileId The ID of the follower to remove.
 */
internal suspend fun ProfileViewModel.removeFollowerProfile(profileId: Long) {
    // Calls the repository held by the use case. Success updates the count and reloads, error
    // shows a message, and redirection goes to onError with the network model.
    profileRelationshipsUseCase.removeFollowerProfileUseCase
        .repository
        .removeFollowerProfile(profileId)
        .onSuccess {
            removeFollowerProfileOnSuccess()
        }
        .onError { _, _, _ ->
            removeFollowerProfileOnError()
        }
        .onRedirection { networkModel ->
            onError(networkModel)
        }
}
