package social.profile.presentation

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import social.profile.domain.models.RelationshipStatus

/**
 * Handles a failed follow. It writes the status given at construction back for this profile in the
 * followers manager, then shows the follow-user error message.
 */
internal class FollowProfileError(
    private val viewModel: ProfileViewModel,
    private val profileId: Long,
    private val currentStatus: RelationshipStatus
) {
    operator fun invoke() {
        viewModel.followersManager.updateStatus(profileId, currentStatus)
        viewModel.showErrorMessage(
            UiText.ResourceText(
                R.string.social___follow_user_error_message
            )
        )
    }
}
