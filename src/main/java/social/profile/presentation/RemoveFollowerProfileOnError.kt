package social.profile.presentation

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

/**
 * Handles errors during the removal of a follower profile.
 */
internal suspend fun ProfileViewModel.removeFollowerProfileOnError() {
    // Reuses the settings error text; only a message is shown, nothing is rolled back.
    val text = UiText.ResourceText(
        resId = R.string.social___apply_settings_error_message
    )

    showErrorMessage(text)
}
