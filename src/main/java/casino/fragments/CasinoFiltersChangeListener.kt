/*
 * Takes the filters applied in the filters screen and hands them to the search view model. It
 * flags a fresh load and pushes a copy into filtersState so that its collectors receive a new
 * value.
 */
package casino.fragments

import casino.viewModels.CasinoFilters
import kotlinx.coroutines.flow.update

class CasinoFiltersChangeListener(
    private val searchFragment: CasinoSearchFragment
) : CasinoFiltersFragment.OnFiltersAppliedListener {
    override fun onFiltersApplied(filters: CasinoFilters) {
        searchFragment.casinoSearchViewModel.apply {
            initialLoad = true
            this.filters = filters
            filtersState.update {
                this.filters.copy()
            }
        }
    }
}
