/*
 * Runs one follow request for a profile and applies its outcome to the followers state held by the
 * view model. A non-null success result updates the relationship status. A null result or an error
 * restores the status captured at construction, when there is one, and emits an error toast
 * effect. Redirection results go to the view model's error handling instead.
 */
package social.network.presentation

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import social.core.helpers.onError
import social.core.helpers.onRedirection
import social.core.helpers.onSuccess
import social.profile.domain.models.RelationshipStatus

internal class FollowProfileAction(
    private val viewModel: SocialNetworkViewModel,
    private val profileId: Long,
    private val currentStatus: RelationshipStatus?,
) {
    suspend operator fun invoke() {
        viewModel.followProfileUseCase(profileId)
            .onSuccess { number ->
                if (number != null) {
                    viewModel.followersManager.updateRelationshipStatus(profileId)
                } else {
                    // Roll back to the previous status when the follow did not go through
                    currentStatus?.let {
                        viewModel.followersManager.putStatus(profileId, it)
                    }

                    viewModel.setEffect {
                        SocialNetworkEffect.ShowInformativeMessage(
                            UiText.ResourceText(R.string.social___follow_user_error_message),
                            ToastType.ERROR,
                        )
                    }
                }
            }
            .onError { _, _, _ ->
                currentStatus?.let {
                    viewModel.followersManager.putStatus(profileId, it)
                }

                viewModel.setEffect {
                    SocialNetworkEffect.ShowInformativeMessage(
                        UiText.ResourceText(R.string.social___follow_user_error_message),
                        ToastType.ERROR,
                    )
                }
            }
            .onRedirection { error ->
                viewModel.onError(error)
            }
    }
}
