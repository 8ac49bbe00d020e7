/*
 * Handles a failed follow-request deletion. It sets this profile's status in the followers manager
 * back to the status given at construction, then shows the apply-settings error message.
 */
package social.profile.presentation

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import social.profile.domain.models.RelationshipStatus

internal class DeleteFollowRequestError(
    private val viewModel: ProfileViewModel,
    private val profileId: Long,
    private val currentStatus: RelationshipStatus
) {
    operator fun invoke() {
        viewModel.followersManager.updateStatus(profileId, currentStatus)
        viewModel.showErrorMessage(
            UiText.ResourceText(
                R.string.social___apply_settings_error_message
            )
        )
    }
}
