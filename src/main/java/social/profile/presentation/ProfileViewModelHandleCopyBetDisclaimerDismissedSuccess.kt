/*
 * Shows an error toast with the apply-settings error text when dismissing the copy-bet disclaimer
 * fails.
 */
package social.profile.presentation

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType

internal fun ProfileViewModel.handleCopyBetDisclaimerDismissedError() {
    setEffect {
        ProfileSideEffect.ShowInformativeMessage(
            text = UiText.ResourceText(R.string.social___apply_settings_error_message),
            type = ToastType.ERROR,
        )
    }
}
