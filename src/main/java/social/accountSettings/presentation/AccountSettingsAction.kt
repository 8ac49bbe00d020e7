/*
 * Defines the one-off actions the account settings screen can emit as MVI intents.
 */
package social.accountSettings.presentation

import com.selrinix.mvi.MviIntent
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType

sealed class AccountSettingsAction: MviIntent {
    /**
     * Carries a string resource and a toast type rather than plain text.
     */
    data class ShowToastMessage(val text: UiText.StringResource, val type: ToastType) : AccountSettingsAction()
    data object OpenSheet : AccountSettingsAction()
    data object CloseAccountSettings : AccountSettingsAction()
}
