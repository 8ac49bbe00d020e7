/*
 * Shows one fixed localized error message through showErrorMessage.
 */
package social.profile.presentation

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

internal suspend fun ProfileViewModel.updateMutualConnectionsData3() {
    showErrorMessage(UiText.ResourceText(R.string.social___show_mutual_connection_error_message))
}
