/*
 * Handles a failed follow request: the relationship manager is given currentStatus for that
 * profile, and then an error toast is queued on the post update channel.
 */
package social.core.presentation.delegates.post

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import social.profile.domain.models.RelationshipStatus

internal suspend fun PostDelegate.onFollowProfileError(profileId: Long, currentStatus: RelationshipStatus) {
    relationshipManager.updateStatus(profileId, currentStatus)

    postUpdateChannel.send(
        PostAction.ShowMessage(
            UiText.ResourceText(R.string.social___follow_user_error_message),
            ToastType.ERROR
        )
    )
}
