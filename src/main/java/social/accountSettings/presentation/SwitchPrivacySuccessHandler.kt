/*
 * After a successful privacy update, calls socialUserHelper.update with null, then inverts
 * isPublic in state.
 */
package social.accountSettings.presentation

class SwitchPrivacySuccessHandler(private val viewModel: AccountSettingsViewModel) {
    suspend fun handle(value: Unit) {
        viewModel.socialUserHelper.update(null)
        viewModel.updateState {
            copy(
                isPublic = !this.isPublic
            )
        }
    }
}
