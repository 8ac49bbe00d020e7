package casino.activities

/**
 * The actions flow passes through flow.g.u before reaching CasinoEventCollector; collection
 * suspends until cancelled.
 */
internal suspend fun CasinoActivity.observeCasinoActions() {
    val loadingLobby = CasinoActivity.loadingLobby
    kotlinx.coroutines.flow.g.u(casinoViewModel.actions).collect(CasinoEventCollector(this))
}
