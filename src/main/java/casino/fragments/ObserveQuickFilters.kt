/*
 * Suspends while collecting filtersStateFlow into QuickFiltersCollector.
 */
package casino.fragments

internal suspend fun CasinoProviderFragment.observeQuickFilters() {
    casinoProviderViewModel.filtersStateFlow.collect(QuickFiltersCollector(this))
}
