package social.profile.presentation

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import social.profile.domain.models.RelationshipStatus

/**
 * Handles errors while unfollowing a profile.
 */
internal suspend fun ProfileViewModel.unfollowProfileOnError(
    profileId: Long,
    currentStatus: RelationshipStatus
) {
    // restore the relationship status held before the unfollow
    followersManager.updateStatus(profileId, currentStatus)
    // The status was restored just above, so the previous relationship is in place when this
    // message appears.
    val text = UiText.ResourceText(resId = R.string.social___unfollow_user_error_message)
    showErrorMessage(text)
}
