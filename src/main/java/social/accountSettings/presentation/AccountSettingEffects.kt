package social.accountSettings.presentation

import com.selrinix.mvi.MviIntent
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType

/**
 * One-off effects of the account settings view model: scroll to the legal section (sent with the
 * terms or privacy dialog), close the screen, or show a toast of the given type.
 */
sealed interface AccountSettingEffects : MviIntent {
    data object ScrollToLegalSection : AccountSettingEffects

    data object ShouldCloseScreen : AccountSettingEffects

    data class Toast(val uiText: UiText, val toastType: ToastType) : AccountSettingEffects
}
