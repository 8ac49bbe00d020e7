package casino.viewModels.delegate.appsFlyer

import casino.viewModels.CasinoUiEvent
import casino.viewModels.CasinoUiState
import casino.viewModels.CasinoViewAction
import casino.viewModels.delegate.BaseViewModelDelegate

/**
 * Delegate for AppsFlyer related logic. It handles no events and sends an effect once it starts.
 */
class AppsFlyerViewModelDelegate :
    BaseViewModelDelegate<CasinoUiEvent, CasinoUiState, CasinoViewAction>() {
    /**
     * Returning false means events always fall through to later delegates or onUnhandledEvent.
     */
    override fun processEvent(event: CasinoUiEvent): Boolean {
        return false
    }

    override fun sendEvent(event: CasinoUiEvent) {
        // No events are handled by this delegate.
    }

    /**
     * Sends its effect once, at registration.
     */
    override fun onStart() {
        setEffect { CasinoViewAction.AppFlyerToGameApplyChanged }
    }
}
