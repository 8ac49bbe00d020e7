/*
 * Emits a generic settings error toast when the highlights visibility update fails, ignoring all
 * three callback arguments.
 */
package social.accountSettings.presentation

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType

class UpdateHighlightsErrorToastHandler(private val viewModel: AccountSettingsViewModel) {
    /**
     * Unlike the privacy toast handler, this changes no state, so any loading flags stay as they
     * were.
     */
    suspend operator fun invoke(first: Int, second: Int, third: String?) {
        viewModel.setEffect {
            AccountSettingEffects.Toast(
                uiText = UiText.ResourceText(resId = R.string.social___apply_settings_error_message),
                toastType = ToastType.ERROR
            )
        }
    }
}
