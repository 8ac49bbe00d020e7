package social.accountSettings.presentation

import com.selrinix.network.base.NetworkModel

/**
 * Redirection results go to the view model's shared onError path.
 */
class FetchPrivacyModalErrorHandler(private val viewModel: AccountSettingsViewModel) {
    suspend fun handle(value: NetworkModel) {
        viewModel.onError(value)
    }
}
