/*
 * Collects casinoViewModel.viewState into a ViewStateCollector for this activity, suspending for
 * as long as collection runs.
 */
package casino.activities

internal suspend fun CasinoActivity.observeViewState() {
    val loadingLobby = CasinoActivity.loadingLobby
    casinoViewModel.viewState.collect(ViewStateCollector(this))
}
