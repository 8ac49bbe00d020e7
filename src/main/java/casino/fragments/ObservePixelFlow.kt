/*
 * Suspends while collecting jackpotPoolsState into PixelFlowCollector.
 */
package casino.fragments

internal suspend fun CasinoProviderFragment.observePixelFlow() {
    casinoProviderViewModel.jackpotPoolsState.collect(PixelFlowCollector(this))
}
