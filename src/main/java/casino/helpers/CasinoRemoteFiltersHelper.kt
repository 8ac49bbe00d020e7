/*
 * Keeps one observable filter state per casino tab and fills it from the remote filters API.
 * getFilterStateFlow creates a tab's flow on first request, starting it as Loading or Disabled
 * from the cached configuration, and then calls updateFilters. updateFilters launches a coroutine
 * on the injected scope. When the request succeeds, it turns the response sections into
 * FilterSection objects off the main path, and it publishes HasData, or Error on failure, into the
 * same map entry. The map is passed in from outside, so its entries are shared with whoever else
 * holds it.
 */
package casino.helpers

import casino.interfaces.CasinoApi
import casino.models.CasinoTab
import com.selrinix.casino.model.enums.CasinoFilterSectionDisplayType
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.model.filters.FilterList
import com.selrinix.casino.model.filters.FilterSection
import com.selrinix.logging.Logger3
import com.selrinix.network.states.ResultState
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.CurrencyFormatter
import common.helpers.LocalConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CasinoRemoteFiltersHelper(
    private val networkServiceController: CasinoApi,
    private val localConfiguration: LocalConfiguration,
    private val currencyFormatter: CurrencyFormatter,
    private val dispatcherProvider: DispatcherProvider,
    private val coroutineScope: CoroutineScope,
    private val filterStates: MutableMap<CasinoTab, MutableStateFlow<FilterState>>,
) {

    /**
     * Any missing link in the configuration chain, including no cached configuration at all,
     * counts as disabled.
     */
    private fun isFiltersEnabled() = localConfiguration.getCachedConfiguration()?.casinoConfiguration?.filtersConfig?.isEnabled ?: false

    fun getFilterStateFlow(tab: CasinoTab): StateFlow<FilterState> {
        return filterStates.getOrPut(tab) {
            // getOrPut runs this block only when the tab has no entry yet, so this is logged once
            // per tab for the life of the map.
            Logger3.logWarn(4, TAG, "Creating new filter state entry for tab: $tab")
            val defaultState = if (isFiltersEnabled()) {
                FilterState.Loading
            } else {
                FilterState.Disabled
            }

            // The new flow is stored in the map only after this block returns. The synchronous
            // writes in updateFilters therefore find no entry and are skipped by their null-safe
            // access, while the results written later by the coroutine reach the stored flow.
            MutableStateFlow(defaultState).also { updateFilters(tab) }
        }
    }

    /**
     * Reads the feature flag on every call. The result is never returned; it is written into the
     * tab's existing map entry, and a tab without an entry is left untouched.
     */
    private fun updateFilters(tab: CasinoTab) {
        if (isFiltersEnabled()) {
            if (isFiltersEnabled()) {
                filterStates[tab]?.value = FilterState.Loading
                Logger3.logWarn(4, TAG, "Fetching Filters for tab: $tab")
        // The fetch is tied to the injected scope, so cancelling that scope drops the pending
        // request and leaves the tab's state as it was.
        coroutineScope.launch {
            when (val resultState = networkServiceController.getFilters(tab)) {
                is ResultState.ErrorState -> {
                    // 4 is the info log priority
                    Logger3.log(4, "CasinoRemoteFiltersHelper", "Failed to fetch filters for tab with id:$tab")
                    filterStates[tab]?.value = FilterState.Error
                }

                is ResultState.SuccessState -> {
                    // Building the sections runs on the default dispatcher; the state assignment
                    // after withContext resumes on the scope's own dispatcher.
                    val filterSections = withContext(dispatcherProvider.defaultDispatcher) {
                        // A null response body or null section list yields an empty list through
                        // orEmpty, so the state becomes HasData with no sections.
                        resultState.data?.filterSections?.mapNotNull { dto ->
                            val list = FilterList(dto.filters.map { filter ->
                                Filter(
                                    id = filter.id,
                                    label = filter.label,
                                    sectionId = dto.sectionId,
                                    verboseLabel = filter.verboseLabel,
                                    isSelected = false
                                )
                            })
                            // Display-type codes missing from the lookup map fall back to
                            // UNDEFINED, and those sections are dropped by mapNotNull. Sections
                            // whose filter list is empty are removed right after.
                            when (CasinoFilterSectionDisplayType.map[dto.displayType] ?: CasinoFilterSectionDisplayType.UNDEFINED) {
                                CasinoFilterSectionDisplayType.UNDEFINED -> null
                                CasinoFilterSectionDisplayType.BUTTONS -> FilterSection.ButtonFilterSection(
                                    title = dto.title,
                                    filterList = list,
                                    infoMessage = dto.infoMessage,
                                    sectionId = dto.sectionId,
                                    isNew = false
                                )
                                CasinoFilterSectionDisplayType.CHECKBOXES -> FilterSection.CheckBoxFilterSection(
                                    title = dto.title,
                                    filterList = list,
                                    infoMessage = dto.infoMessage,
                                    sectionId = dto.sectionId,
                                    isNew = false
                                )
                            }
                        }.orEmpty()
                            .filterNot { it.filterList().filters.isEmpty() }
                            .map { filterSection ->
                                if (filterSection.sectionId() == "MinBet") {
                                    // Only MinBet labels that parse as a number are reformatted
                                    // through the currency formatter; a label such as a
                                    // non-numeric word is kept unchanged.
                                    filterSection.withFilters(
                                        filterSection.filterList().filters.map { filter ->
                                            filter.copy(label = filter.label.toDoubleOrNull()
                                                ?.let { currencyFormatter.formatNumber(it, true) }
                                                ?: filter.label)
                                        }
                                    )
                                } else {
                                    filterSection
                                }
                            }
                    }

                    // numberOfResults falls back to 0 when the response body is null.
                    filterStates[tab]?.value = FilterState.HasData(filterSections, resultState.data?.numberOfResults ?: 0)
                }
            }
        }
            } else {
                Logger3.logWarn(4, TAG, "Will not fetch filters for tab:$tab because the feature is disabled")
                filterStates[tab]?.value = FilterState.Disabled
            }
        }
    }

    /**
     * Per-tab state: HasData holds the parsed sections and result count, while Error, Loading and
     * Disabled carry no data.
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
