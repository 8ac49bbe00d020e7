/*
 * Keeps one observable filter state per casino tab, created lazily the first time a tab's flow is
 * requested. The starting state is Loading when filters are enabled in the cached territory
 * configuration and Disabled otherwise. Creating an entry also calls updateFilters for that tab,
 * which launches work on the main coroutine scope. The per-tab map is a plain mutable map with no
 * locking.
 */
package casino.helpers

import casino.interfaces.CasinoApi
import casino.models.CasinoTab
import com.selrinix.casino.model.filters.FilterSection
import com.selrinix.logging.Logger3
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.CurrencyFormatter
import common.helpers.TerritoryManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CasinoRemoteFiltersHelper (
    private val casinoNetworkServiceController: CasinoApi,
    private val localConfiguration: TerritoryManager,
    private val configurableCurrencyFormatter: CurrencyFormatter,
    private val dispatcherProvider: DispatcherProvider,
    customCoroutineScopeProvider: CoroutineScopeProvider,
) {
    private val coroutineScope: CoroutineScope = customCoroutineScopeProvider.mainScope

    /**
     * One flow per tab; because entries are created with getOrPut, later requests for the same tab
     * return the same flow and do not trigger another update.
     */
    private val filterStates = mutableMapOf<CasinoTab, MutableStateFlow<FilterState>>()

    /**
     * Evaluates to false when the cached configuration, its casino part or its filters part is
     * null.
     */
    private fun isFiltersEnabled() = localConfiguration.getCachedConfiguration()?.casinoConfiguration?.filtersConfig?.isEnabled ?: false

    fun getFilterStateFlow(tab: CasinoTab): StateFlow<FilterState> {
        return filterStates.getOrPut(tab) {
            Logger3.logWarn(4, TAG, "Creating new filter state entry for tab: $tab")
            val defaultState = if (isFiltersEnabled()) {
                FilterState.Loading
            } else {
                FilterState.Disabled
            }

            // The also block runs before getOrPut stores the new flow, so inside updateFilters the
            // lookup filterStates[tab] finds nothing and its assignments do nothing; the first
            // value seen by collectors is defaultState.
            MutableStateFlow(defaultState).also { updateFilters(tab) }
        }
    }

    private fun updateFilters(tab: CasinoTab) {
        if (isFiltersEnabled()) {
            if (isFiltersEnabled()) {
                filterStates[tab]?.value = FilterState.Loading
                Logger3.logWarn(4, TAG, "Fetching Filters for tab: $tab")
                coroutineScope.launch {
                }
            } else {
                Logger3.logWarn(4, TAG, "Will not fetch filters for tab:$tab because the feature is disabled")
                filterStates[tab]?.value = FilterState.Disabled
            }
        }
    }

    /**
     * HasData carries the sections and result count, while Error, Loading and Disabled carry no
     * data.
     */
    sealed class FilterState {
        data class HasData(
            val filterSections: List<FilterSection>,
            val numberOfResults: Int,
        ): FilterState()
        data object Error: FilterState()
        data object Loading: FilterState()
        data object Disabled: FilterState()
    }

    companion object {
        private const val TAG = "CasinoRemoteFiltersHelper"
    }
}
