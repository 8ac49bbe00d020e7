/*
 * Handles a failed privacy switch by clearing the change-in-progress flag, then emitting an error
 * toast effect.
 */
package social.accountSettings.presentation

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType

class SwitchPrivacyErrorToastHandler(private val viewModel: AccountSettingsViewModel) {
    /**
     * All three arguments are ignored; isLoadingChange is cleared before the effect, so state no
     * longer shows a pending change when the toast is raised.
     */
    suspend operator fun invoke(first: Int, second: Int, data: String?) {
        viewModel.updateState {
            copy(isLoadingChange = false)
        }
        viewModel.setEffect {
            AccountSettingEffects.Toast(
                uiText = UiText.ResourceText(resId = R.string.social___apply_settings_error_message),
                toastType = ToastType.ERROR
            )
        }
    }
}
