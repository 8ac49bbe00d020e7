/*
 * Closed set of settings screen events; ProfileSettingsRouteHandler passes each one to the view
 * model's onEvent.
 */
package social.profileSettings.presentation

import com.selrinix.mvi.MviState
import com.selrinix.network.base.NetworkModel
import social.profileSettings.presentation.model.ProfileSettingsItem

sealed class ProfileSettingsEvent : MviState {
    data object OnCloseClick : ProfileSettingsEvent()
    data object OnCloseBottomSheet : ProfileSettingsEvent()
    /**
     * This is a plain class, so its equality is by identity, unlike the data types.
     */
    class OnDismissError(val screen: NetworkModel) : ProfileSettingsEvent()
    data class OnSettingsClicked(val profileSettings: ProfileSettingsItem) :
        ProfileSettingsEvent()
}
