/*
 * Lists the user actions the preferences screen can emit, as one closed set so a handler can match
 * on every case. Object cases carry no data, while the data classes carry what the handler needs.
 */
package notificationCenter.features.preferences.presentation

import com.selrinix.mvi.MviState
import com.selrinix.notificationcenter.features.preferences.presentation.models.MessageGroupUiModel
import com.selrinix.notificationcenter.features.preferences.presentation.models.MessagePreferenceUiModel
import notificationCenter.core.presentation.models.NotificationPlaceholder

sealed class PreferencesAction2 : MviState {
    data object OnBackClick : PreferencesAction2()

    data class OnErrorButtonClick(
        val errorUiModel: NotificationPlaceholder
    ) : PreferencesAction2()

    /**
     * Carries the owning group along with the preference, so the handler knows which group the
     * toggled preference belongs to.
     */
    data class OnPreferenceCheckedChange(
        val group: MessageGroupUiModel,
        val preference: MessagePreferenceUiModel
    ) : PreferencesAction2()

    /**
     * enabled is the new checked value reported by the mute toggle.
     */
    data class OnSnoozeChange(val enabled: Boolean) : PreferencesAction2()
}
