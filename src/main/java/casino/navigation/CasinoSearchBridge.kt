/*
 * Implements casino search's navigation contract by delegating to a CasinoNavigator: going back
 * pops the navigator, and a filters request opens the filters bottom sheet with search analytics
 * metadata.
 */
package casino.navigation

import casino.fragments.CasinoSearchFragment
import casino.fragments.CasinoFiltersChangeListener
import casino.models.CasinoAnalyticsMetadataParcel
import casino.viewModels.CasinoFilters

/**
 * Adapter wiring casino search's navigator contract to the host [CasinoNavigator].
 */
class CasinoSearchBridge(
    private val navigator: CasinoNavigator,
) : CasinoSearchFragment.SearchNavigator {

    override fun onNavigateBack() {
        navigator.popInternal(false, false)
    }

    override fun onFiltersRequested(
        searchFilters: CasinoFilters,
        listener: CasinoFiltersChangeListener,
    ) {
        val metadata = CasinoAnalyticsMetadataParcel.getSearchMetadata()
        // The final true forces the dark theme on the filters sheet.
        navigator.openCasinoFilters(
            searchFilters,
            metadata,
            listener, true)
    }
}
