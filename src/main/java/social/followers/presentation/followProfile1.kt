/*
 * Sends a follow request for a profile. On a non-null success it refreshes that profile's status
 * in all three list delegates; on failure it restores the prior status and shows an error toast.
 */
package social.followers.presentation

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import social.followers.FollowersEffect
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess
import social.profile.domain.models.RelationshipStatus

suspend fun FollowersViewModel.followProfile1(
    profileId: Long,
    currentStatus: RelationshipStatus?
) {
    followProfileUseCase.followersRepository.followProfile(
        userId = profileId
    ).onSuccess {
        it?.let {
            // Updating every delegate keeps the profile's status consistent across the followers,
            // followings and mutual lists.
            followersDelegate.followersManager.updateRelationshipStatus(profileId)
            followingsDelegate.followersManager.updateRelationshipStatus(profileId)
            mutualConnectionsDelegate.followersManager.updateRelationshipStatus(profileId)
        }
    }.onError { _, _, _ ->
        // Restore the status held before the failed request.
        currentStatus?.let { followersManager.putStatus(profileId, it) }
        // When currentStatus is null nothing is restored, but the toast is still shown.
        val errorMsg = UiText.ResourceText(R.string.social___follow_user_error_message)
        setEffect { FollowersEffect.ShowToastMessage(errorMsg, ToastType.ERROR) }
    }.onRedirection {
        // A redirection is handed to the social handler.
        onError(it)
    }
}
