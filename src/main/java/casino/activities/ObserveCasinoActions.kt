package casino.activities

import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The actions channel is read as a flow (receiveAsFlow) before reaching CasinoEventCollector; collection
 * suspends until cancelled.
 */
internal suspend fun CasinoActivity.observeCasinoActions() {
    val loadingLobby = CasinoActivity.loadingLobby
    casinoViewModel.actions.receiveAsFlow().collect(CasinoEventCollector(this))
}
