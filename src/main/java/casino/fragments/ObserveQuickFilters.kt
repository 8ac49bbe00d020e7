package casino.fragments

/**
 * Suspends until the collecting coroutine is cancelled.
 */
internal suspend fun CasinoProviderFragment.observeQuickFilters() {
    casinoProviderViewModel.lobbyFiltersState.collect(QuickFiltersCollector(this))
}
