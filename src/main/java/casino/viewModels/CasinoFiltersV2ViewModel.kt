/*
 * Drives a casino filter dialog for one tab. At start it merges the tab's remote filter sections
 * with up to six locally stored popular filters, marks the pre-applied filters as enabled, and
 * publishes a HasData state. UI intents toggle filters, expand or collapse sections and groups,
 * clear the selection or open the games; each one rebuilds HasData by copy and logs an analytics
 * event. Filter changes are pushed into a state flow that is debounced by 300 ms. Each emission
 * cancels the pending count request and starts a new one, whose result sets numOfResults and turns
 * isLoading off.
 */
package casino.viewModels

import androidx.lifecycle.viewModelScope
import casino.helpers.CasinoRemoteFiltersHelper
import casino.helpers.CasinoRemoteFiltersHelper.FilterState
import casino.models.CasinoTab
import casino.usecase.filters.GetFilteredGamesCountUseCase
import casino.usecase.filters.QuickFiltersDependencies
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.model.filters.FilterGroupType
import com.selrinix.casino.model.filters.FilterSection
import com.selrinix.casino.model.filters.FilterSectionList
import com.selrinix.casino.model.filters.FilterSelectionOrigin
import com.selrinix.casino.model.filters.FilterList
import com.selrinix.casino.model.filters.isPopularFiltersLocalSection
import com.selrinix.mvi.CoreViewModel
import com.selrinix.mvi.MviEffect
import com.selrinix.mvi.MviIntent
import com.selrinix.mvi.MviState
import com.selrinix.utils.Result
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.primitives.hasText
import common.helpers.AnalyticsEventListener
import common.helpers.analytics.casinoLobbyFilter.LobbyFilterEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Opt-in is required because debounce is a FlowPreview API.
 */
@OptIn(FlowPreview::class)
class CasinoFiltersV2ViewModel @AssistedInject constructor(
    private val getFilteredGamesCountUseCase: GetFilteredGamesCountUseCase,
    getPopularFiltersUseCase: QuickFiltersDependencies,
    remoteFiltersHelper: CasinoRemoteFiltersHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val analyticsEngine: AnalyticsEventListener,
    @Assisted val tab: CasinoTab,
    @Assisted preAppliedFilters: List<Filter>,
    @Assisted numOfResults: Int,
) : CoreViewModel<CasinoFiltersV2ViewModel.Intent, CasinoFiltersV2ViewModel.FiltersUiState, CasinoFiltersV2ViewModel.Effect>(CasinoFiltersV2ViewModel.FiltersUiState.Initializing) {

    /**
     * Section snapshot that feeds the debounced count query. Only publishFilterSections writes it,
     * so expand or collapse changes never trigger a count refresh. StateFlow drops a value equal
     * to the current one, so only a changed list reaches the debounce.
     */
    private val filterSections = MutableStateFlow<List<FilterSection>>(emptyList())

    /**
     * Holds the in-flight count request so that a newer emission can cancel it and only the latest
     * selection's count lands.
     */
    private var fetchJob: Job? = null

    init {
        // Reads the helper's current value once instead of collecting it; if the state is not
        // HasData, the dialog starts with no remote sections.
        val tabFilterSections = (remoteFiltersHelper
            .getFilterStateFlow(tab).value as? FilterState.HasData)?.filterSections.orEmpty()
        
        // The popular section is prepended only when the rule allows filters and the store holds
        // entries for this tab. For example, 10 stored entries become the first 6.
        val sectionsWithPopular = if (getPopularFiltersUseCase.pixelPlusRules.isFiltersEnabled()) {
            val popularFilters = getPopularFiltersUseCase.quickFiltersStore
                .entries[tab]
                .orEmpty()
                .take(6)
            if (popularFilters.isEmpty()) {
                tabFilterSections
            } else {
                // A synthetic button section with an empty name, placed ahead of the remote
                // sections so it comes first in every later pass over the list.
                listOf(
                    FilterSection.ButtonFilterSection(
                        name = "",
                        filters = FilterList(popularFilters),
                        type = "PopularFiltersLocalSection",
                        requestedFilterValues = "",
                        expanded = false
                    )
                ) + tabFilterSections
            }
        } else {
            tabFilterSections
        }

        viewModelScope.launch {
            withContext(dispatcherProvider.defaultDispatcher) {
                // Marks each filter that matches a pre-applied one as enabled, keeping the origin
                // it was applied with.
                val selectedFilters = withContext(dispatcherProvider.defaultDispatcher) {
                    getUpdatedFilterSections(
                        allFilterSections = sectionsWithPopular,
                        appliedFilters = preAppliedFilters,
                    )
                }
                // Clear is offered only when at least one filter in any section starts enabled.
                val clearFiltersEnabled = selectedFilters.any { section ->
                    section.filterList.filters.any { it.isEnabled }
                }

                // Initialize the UI state
                val initialState = FiltersUiState.HasData(
                    isLoading = false,
                    numOfResults = numOfResults,
                    clearFiltersEnabled = clearFiltersEnabled,
                    filterSectionList = FilterSectionList(selectedFilters),
                    popularFiltersExpanded = true,
                    advancedFiltersExpanded = true
                )
                // publishFilterSections reads the sections back from stateFlow and returns unless
                // it holds HasData, so the state is set before it runs.
                updateState(initialState)
                publishFilterSections()
            }

            // Start listening for updates to filter sections and fetch the number of results
            filterSections
                .debounce(300L)
                .collect { filterSected ->
                    fetchJob?.cancel()
                    // The request runs in its own job rather than inside collect, so the collector
                    // keeps receiving emissions and can cancel this job when a newer selection
                    // arrives.
                    fetchJob = viewModelScope.launch {

                        // A failed count request is shown as 0 results instead of surfacing an
                        // error.
                        val appliedFilters = collectAppliedFilters(filterSected)

                        // Fetch the number of results based on the applied filters
                        val count = when (val result = getFilteredGamesCountUseCase.execute(
                            appliedFilters = appliedFilters,
                            tab = tab
                        )) {
                            is Result.Success -> result.value
                            is Result.Failure -> 0
                        }

                        // Drops the count if a newer emission cancelled this job while the request
                        // was running, so a stale number cannot overwrite a fresher one.
                        ensureActive()

                        // Get the current UI state and update it with the fetched number of results
                        val currentState = this@CasinoFiltersV2ViewModel.stateFlow.value
                        // Copies the latest state at completion, so toggles made during the
                        // request are kept and only isLoading and the count change.
                        if (currentState is FiltersUiState.HasData) {
                            updateState(currentState.copy(isLoading = false, numOfResults = count))
                        }
                    }
                }

        }
    }

    /**
     * The first pass keeps enabled filters whose origin matches their section kind, POPULAR in the
     * popular section and ADVANCED elsewhere. The second pass adds every enabled filter.
     * distinctBy keeps the first copy of each (sectionId, id) pair. For example, if filter X was
     * enabled from the popular section, its popular copy with origin POPULAR is kept and the
     * advanced copy is dropped as a duplicate.
     */
    private fun collectAppliedFilters(filterSections: List<FilterSection>): ArrayList<Filter> {
        val popularFilters = buildList {
            filterSections.forEach { section ->
                val selectionOrigin = if (section.isPopularFiltersLocalSection()) FilterSelectionOrigin.POPULAR else FilterSelectionOrigin.ADVANCED
                addAll(
                    section.filterList.filters.filter { filter ->
                        filter.isEnabled && filter.selectionOrigin == selectionOrigin
                    }
                )
            }
        }

        val enabledFilters = filterSections
            .flattenFilterSections()
            .filter { it.isEnabled }

        return (popularFilters + enabledFilters).distinctBy { it.sectionId to it.id }.toCollection(ArrayList())
    }

    /**
     * Returns without publishing before HasData exists, so intents that arrive before
     * initialization cannot start a count.
     */
    private fun publishFilterSections() {
        val hasDataState = stateFlow.value as? FiltersUiState.HasData ?: return
        filterSections.value = hasDataState.filterSectionList.filterSections
    }

    /**
     * Keeps section order and includes duplicates, so a filter shown in two sections appears
     * twice.
     */
    private fun List<FilterSection>.flattenFilterSections(): ArrayList<Filter> =
        buildList {
            this@flattenFilterSections.forEach { section ->
                section.filterList.filters.forEach { jackpotFilterMapper ->
                    add(jackpotFilterMapper)
                }
            }
        }.toCollection(ArrayList())

    /**
     * Each filter is compared with every applied filter through isSameFilter, and the first match
     * wins.
     */
    private fun getUpdatedFilterSections(allFilterSections: List<FilterSection>, appliedFilters: List<Filter>): List<FilterSection> =
        allFilterSections.map { section ->
            section.copyWithFilters(
                section.filterList.filters.mapTo(ArrayList()) { filter ->
                    val enabledFilter = appliedFilters.firstOrNull { it.isSameFilter(filter) }
                    if (enabledFilter == null) {
                        filter
                    } else {
                        filter.copy(
                            isEnabled = true,
                            selectionOrigin = enabledFilter.selectionOrigin
                        )
                    }
                }
            )
        }

    /**
     * Replaces the whole state; callers build it by copying the current HasData.
     */
    private fun updateState(state: FiltersUiState.HasData) {
        updateState { state }
    }

    /**
     * Most branches move their work to the default dispatcher. Close and group toggles run on the
     * caller's context.
     */
    override suspend fun handleEvent(event: Intent) {
        when (event) {
            is Intent.CloseClicked -> {
                setEffect { Effect.Close }
            }
            is Intent.FilterClicked -> withContext(dispatcherProvider.defaultDispatcher) {
                onFilterClicked(event.filter, event.section)
                // Publishing after the toggle is what starts the debounced count refresh.
                publishFilterSections()
            }
            is Intent.ExpandCollapseSectionClicked -> withContext(dispatcherProvider.defaultDispatcher) {
                onExpandCollapseSectionClicked(event.section)
            }
            is Intent.ClearClicked -> withContext(dispatcherProvider.defaultDispatcher) {
                onClearClicked()
            }
            is Intent.ShowAllGamesClicked -> withContext(dispatcherProvider.defaultDispatcher) {
                onShowAllGamesClicked()
            }
            is Intent.InfoClicked -> withContext(dispatcherProvider.defaultDispatcher) {
                onSectionInfoClicked(event.section)
            }
            is Intent.ExpandCollapseGroupClicked -> {
                // Ignored until HasData exists. The new flag is computed first, so the analytics
                // action reflects the state after the toggle.
                val currentState = stateFlow.value as? FiltersUiState.HasData
                if (currentState != null) {
                    val state: FiltersUiState.HasData
                    val isExpanded: Boolean
                    when (event.group) {
                        FilterGroupType.POPULAR -> {
                            isExpanded = !currentState.popularFiltersExpanded
                            state = currentState.copy(
                                popularFiltersExpanded = isExpanded
                            )
                        }
                        FilterGroupType.ADVANCED -> {
                            isExpanded = !currentState.advancedFiltersExpanded
                            state = currentState.copy(
                                advancedFiltersExpanded = isExpanded
                            )
                        }
                    }

                    val label = when (event.group) {
                        FilterGroupType.POPULAR -> "Popular"
                        FilterGroupType.ADVANCED -> "Advanced"
                    }

                    analyticsEngine.onEvent(LobbyFilterEvent().apply {
                        eventName = EVENT_NAME
                        properties.putString(EVENT_CATEGORY, EVENT_CATEGORY_VALUE)
                        properties.putString(EVENT_ACTION, if (isExpanded) {
                            "Expand"
                        } else {
                            "Collapse"
                        })
                        // The label is always one of two non-empty literals here, so this check
                        // always passes.
                        if (label.hasText())
                            properties.putString(EVENT_LABEL, label)
                    })

                    updateState(state)
                }
            }
        }
    }

    /**
     * Sets isLoading to true; only a completed count job sets it back to false.
     */
    private suspend fun onFilterClicked(changedFilter: Filter, changedFilterSection: FilterSection) {
        val currentState = stateFlow.value as? FiltersUiState.HasData ?: return
        val currentFilterSections = currentState.filterSectionList.filterSections
        val updatedFilterSection = withContext(dispatcherProvider.defaultDispatcher) {
            getUpdatedFilterSections(currentFilterSections, changedFilter, changedFilterSection)

        }
        val clearFiltersEnabled = updatedFilterSection.any { section ->
            section.filterList.filters.any { it.isEnabled }
        }
        val state = currentState.copy(
            isLoading = true,
            clearFiltersEnabled = clearFiltersEnabled,
            filterSectionList = FilterSectionList(updatedFilterSection)
        )
        updateState(state)
    }

    /**
     * The current value comes from the first matching copy across all sections, with the popular
     * section first, and every copy is set to the inverse of it. For example, X is off in both the
     * popular and advanced sections. A click in the popular section turns both copies on with
     * origin POPULAR. A second click, from either section, turns both off with origin UNDEFINED.
     */
    private fun getUpdatedFilterSections(
        filterSections: List<FilterSection>,
        changedFilter: Filter,
        changedFilterSection: FilterSection
    ): List<FilterSection> {
        // Falls back to the clicked filter itself when no section contains it.
        val currentSelectionState = filterSections
            .flattenFilterSections()
            .firstOrNull { it.isSameFilter(changedFilter) }
            ?: changedFilter
        val isEnabled = !currentSelectionState.isEnabled
        val selectedOrigin = if (isEnabled) {
            if (changedFilterSection.isPopularFiltersLocalSection()) {
                FilterSelectionOrigin.POPULAR
            } else {
                FilterSelectionOrigin.ADVANCED
            }
        } else {
            FilterSelectionOrigin.UNDEFINED
        }

        return filterSections
            .map { jackpotFilterSection ->

                val filters = jackpotFilterSection.filterList.filters

                // Sections that do not contain the filter are reused unchanged.
                if (filters.any { it.isSameFilter(changedFilter) }) {
                    jackpotFilterSection.copyWithFilters(filters.mapTo(ArrayList()) { jackpotFilter ->
                        if (jackpotFilter.isSameFilter(changedFilter)) {
                            jackpotFilter.copy(
                                isEnabled = isEnabled,
                                selectionOrigin = selectedOrigin
                            )
                        } else {
                            jackpotFilter
                        }
                    })
                } else {
                    jackpotFilterSection
                }
            }
    }

    /**
     * The flag is read from the section carried by the intent, before the toggle, so an expanded
     * section logs "See Less".
     */
    private suspend fun onExpandCollapseSectionClicked(changedFilterSection: FilterSection) {
        val isExpanded = when (changedFilterSection) {
            is FilterSection.ButtonFilterSection -> changedFilterSection.expanded
            is FilterSection.ListFilterSection -> changedFilterSection.expanded
        }

        val label = changedFilterSection.name()
        analyticsEngine.onEvent(LobbyFilterEvent().apply {
            eventName = EVENT_NAME
            properties.putString(EVENT_CATEGORY, EVENT_CATEGORY_VALUE)
            properties.putString(EVENT_ACTION, if (isExpanded) {
                "See Less"
            } else {
                "See More"
            })

            if (label.hasText())
                properties.putString(EVENT_LABEL, label)
        })

        // The analytics event above is sent even when this returns early because the state is not
        // yet HasData.
        val hasDataState = stateFlow.value as? FiltersUiState.HasData ?: return

        val updatedSections = hasDataState.filterSectionList.filterSections.map { jackpotFilterSection ->
            if (jackpotFilterSection.name() == changedFilterSection.name() && jackpotFilterSection is FilterSection.Expandable) {
                jackpotFilterSection.withExpanded(!jackpotFilterSection.isExpanded)
            } else {
                jackpotFilterSection
            }
        }

        updateState(hasDataState.copy(
            filterSectionList = FilterSectionList(updatedSections)
        ))
    }

    /**
     * Disables every filter and resets its origin. The event is sent before the HasData check, as
     * in the other handlers.
     */
    private suspend fun onClearClicked() {
        analyticsEngine.onEvent(LobbyFilterEvent().apply {
            eventName = EVENT_NAME
            properties.putString(EVENT_CATEGORY, EVENT_CATEGORY_VALUE)
            properties.putString(EVENT_ACTION, "Clear")

            val label = "Filters Dialog"
            if (label.hasText())
                properties.putString(EVENT_LABEL, label)
        })
        val hasDataState = stateFlow.value as? FiltersUiState.HasData ?: return
        val updatedSections = hasDataState.filterSectionList.filterSections.map { jackpotFilterSection ->
            jackpotFilterSection.copyWithFilters(jackpotFilterSection.filterList.filters.mapTo(ArrayList()) { jackpotFilter ->
                jackpotFilter.copy(
                    isEnabled = false,
                    selectionOrigin = FilterSelectionOrigin.UNDEFINED,
                )
            })
        }
        // After every filter is disabled, this evaluates to false.
        val clearFiltersEnabled = updatedSections.any { section ->
            section.filterList.filters.any { it.isEnabled }
        }
        updateState(hasDataState.copy(
            isLoading = true,
            clearFiltersEnabled = clearFiltersEnabled,
            filterSectionList = FilterSectionList(updatedSections)
        ))
        // Publishing the cleared list refreshes the count, which will clear the loading flag.
        publishFilterSections()
    }

    /**
     * Logs the section name when present, then asks the UI to show that section's extra
     * information.
     */
    private suspend fun onSectionInfoClicked(filterSection: FilterSection) {
        val label = filterSection.name()

        analyticsEngine.onEvent(LobbyFilterEvent().apply {
            eventName = EVENT_NAME
            properties.putString(EVENT_CATEGORY, EVENT_CATEGORY_VALUE)
            properties.putString(EVENT_ACTION, "Info Dialog Open")
            if (label.hasText())
                properties.putString(EVENT_LABEL, label)
        })

        setEffect { Effect.ShowFilterSectionExtraInfo(filterSection) }
    }

    /**
     * Uses the same collectAppliedFilters as the count query, so the games shown match the filters
     * that were counted.
     */
    private suspend fun onShowAllGamesClicked() {
        val hasDataState = stateFlow.value as? FiltersUiState.HasData ?: return
        val appliedFilters = collectAppliedFilters(hasDataState.filterSectionList.filterSections)

        analyticsEngine.onEvent(
            LobbyFilterEvent.LobbyFilterEventFactory.createWithFilters(
                eventLabel = "Filters Dialog",
                filters = appliedFilters
            )
        )

        setEffect {
            Effect.ShowFilteredGames(appliedFilters)
        }
    }

    /**
     * Initializing lasts until the init coroutine publishes the first HasData; most handlers do
     * nothing until then.
     */
    sealed class FiltersUiState: MviEffect {
        data object Initializing : FiltersUiState()
        /**
         * isLoading is true from a filter change or clear until the matching count request
         * finishes; both expanded flags start true.
         */
        data class HasData(
            val isLoading: Boolean,
            val numOfResults: Int,
            val clearFiltersEnabled: Boolean,
            val filterSectionList: FilterSectionList,
            val popularFiltersExpanded: Boolean,
            val advancedFiltersExpanded: Boolean,
        ) : FiltersUiState()
    }

    /**
     * User actions from the dialog, dispatched by handleEvent.
     */
    sealed class Intent : MviState {
        data object CloseClicked: Intent()
        data object ClearClicked: Intent()
        data object ShowAllGamesClicked: Intent()
        data class InfoClicked(val section: FilterSection) : Intent()
        data class FilterClicked(val section: FilterSection, val filter: Filter) : Intent()
        data class ExpandCollapseGroupClicked(val group: FilterGroupType) : Intent()
        data class ExpandCollapseSectionClicked(val section: FilterSection) : Intent()
    }

    /**
     * One-shot instructions to the UI that are not kept in state.
     */
    sealed class Effect : MviIntent {
        data object Close : Effect()
        data class ShowFilterSectionExtraInfo(val filterSection: FilterSection) : Effect()
        data class ShowFilteredGames(val appliedFilters: ArrayList<Filter>) : Effect()
    }

    /**
     * Dagger matches assisted parameters by type, so their order here need not match the
     * constructor's.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            numOfResults: Int,
            tab: CasinoTab,
            preAppliedFilters: List<Filter>,
        ): CasinoFiltersV2ViewModel
    }

    /**
     * Shared keys and values for every LobbyFilterEvent built in this class.
     */
    companion object {
        private const val EVENT_NAME = "Casino_Lobby_Filter"
        private const val EVENT_CATEGORY = "event_category"
        private const val EVENT_CATEGORY_VALUE = "Casino Lobby Filter"
        private const val EVENT_ACTION = "event_action"
        private const val EVENT_LABEL = "event_label"
    }

}
