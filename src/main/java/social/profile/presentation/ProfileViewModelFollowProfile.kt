/*
 * Sends a follow request for one profile and updates screen state from the result: success marks
 * it FOLLOWING, an error puts back currentStatus and sets the error flag and toast, and a
 * redirection sets the flag and toast only.
 */
package social.profile.presentation

import gr.valdelor.sportsbook.helpers.toasts.ToastType
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess
import social.profile.domain.models.RelationshipStatus

internal suspend fun ProfileViewModel.followProfile(profileId: Long, currentStatus: RelationshipStatus) {
    // The request goes straight to the repository held by the follow use case instead of invoking
    // the use case.
    profileRelationshipsUseCase.followProfileUseCase.followersRepository.followProfile(profileId)
        .onSuccess {
            updateFollowStatus(profileId, RelationshipStatus.FOLLOWING)
        }
        .onError { _, _, _ ->
            // Restore the status that was shown before the request
            updateFollowStatus(profileId, currentStatus)
            updateState { copy(error = true) }
            setEffect { Effect.ShowToast(message = "Something went wrong!".toUiText(), type = ToastType.ERROR) }
        }
        .onRedirection {
            updateState { copy(error = true) }
            setEffect { Effect.ShowToast(message = "Something went wrong!".toUiText(), type = ToastType.ERROR) }
        }
}
