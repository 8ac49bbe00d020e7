/*
 * Maps filter states onto the adapter's quick-filters state. Disabled hides and empties the
 * filters. Enabled shows the new filters. FiltersLoading changes nothing, and nothing happens
 * while providerAdapter is null.
 */
package casino.fragments

import casino.presenters.CasinoProviderViewModel

class QuickFiltersCollector<T: CasinoProviderViewModel.FiltersState>(private val fragment: CasinoProviderFragment) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is CasinoProviderViewModel.FiltersState.FiltersLoading -> {
                // Do nothing.
            }
            is CasinoProviderViewModel.FiltersState.Disabled -> {
                with(fragment) {
                    providerAdapter?.run {
                        quickFiltersState.run {
                            visible = false
                            expanded = false
                            // Disabled flags a scroll reset and drops the old filters, so a later
                            // Enabled starts from a clean row.
                            needsScrollReset = true
                            filters = listOf()
                        }
                        submitList(null)
                    }
                }
            }
            is CasinoProviderViewModel.FiltersState.Enabled -> {
                with(fragment) {
                    providerAdapter?.run {
                        val filters = value.quickFilters
                        val allFiltersAreAvailable = value.allFiltersAreAvailable

                        quickFiltersState.run {
                            visible = true
                            // The row is expanded only when allFiltersAreAvailable;
                            // needsScrollReset is left unchanged here, unlike in Disabled.
                            expanded = allFiltersAreAvailable
                            this.filters = filters
                        }
                        // Submitted after the filter fields change, so the adapter works from the
                        // updated state.
                        submitList(null)
                    }
                }
            }
        }
    }
}
