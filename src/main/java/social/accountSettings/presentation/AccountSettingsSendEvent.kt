/*
 * Adapts the view model into a plain (SettingsIntent) -> Unit callback.
 */
package social.accountSettings.presentation

internal class AccountSettingsSendEvent(private val receiver: AccountSettingsViewModel) : (SettingsIntent) -> Unit {
    override fun invoke(event: SettingsIntent) {
        // Each intent is forwarded unchanged to onEvent.
        receiver.onEvent(event)
    }
}
