package casino.viewModels.delegate.appsFlyer

import casino.viewModels.CasinoAction
import casino.viewModels.CasinoUiState
import casino.viewModels.CasinoViewAction
import casino.viewModels.delegate.BaseViewModelDelegate

/**
 * Delegate for AppsFlyer related logic. It handles no events and sends an effect once it starts.
 */
class AppsFlyerViewModelDelegate :
    BaseViewModelDelegate<CasinoViewAction, CasinoUiState, CasinoAction>() {
    /**
     * Returning false means events always fall through to later delegates or onUnhandledEvent.
     */
    override fun processEvent(event: CasinoViewAction): Boolean {
        return false
    }

    override fun sendEvent(event: CasinoViewAction) {
        // No events are handled by this delegate.
    }

    /**
     * Sends its effect once, at registration.
     */
    override fun onStart() {
        setEffect { CasinoAction.StartAppsFlyer }
    }
}
