/*
 * Suspends while collecting loading, passing each value to LoadingStateCollector.
 */
package casino.fragments

internal suspend fun CasinoProviderFragment.observeLoading() {
    casinoProviderViewModel.loading.collect(LoadingStateCollector(this))
}
