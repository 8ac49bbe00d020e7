/*
 * Fetches the current tab's container in a view-model-scoped coroutine and applies it to the view
 * model's lobby, shortcut and filter state. Success stores lobby identifiers, feeds the lobby
 * items manager, reloads shortcuts and rebuilds quick filters; an error clears these and disables
 * filters.
 */
package casino.presenters

import androidx.lifecycle.viewModelScope
import casino.presenters.CasinoProviderViewModel.FiltersState
import com.selrinix.casino.model.filters.Filter
import com.selrinix.network.states.ResultState
import kotlinx.coroutines.launch

internal suspend fun CasinoProviderViewModel.refreshTabContent(isManual: Boolean) = viewModelScope.launch {
    when (val tabContainer = casinoNetworkServiceController.getTabContainer(tabId = tab.id)) {
        is ResultState.SuccessState -> {
            isActive = false
            loadingBacking.value = false
            with(tabContainer.data) {
                // Null data sets empty lobby code and subtitle instead of keeping earlier values.
                lobbyCode = this?.lobbyCode ?: ""
                sectionSubtitle = this?.lobbyUUID ?: ""
                // update the items manager here
                lobbyItemsManager.handleLobbyItemsAfterIncomingData(this, isManual)
                // Shortcuts are replaced and reloaded only when data is present; null data keeps
                // the previous shortcuts.
                this?.let {
                    this@refreshTabContent.promotionalShortcuts = it.promotionalShortcuts
                    loadShortcuts()
                }
                // Every quick filter starts unselected; null data yields an empty list, which is
                // still stored for this tab in quickFiltersStore.
                selectedFilters = this?.quickFilters?.map {
                    Filter(id = it.id, label = it.label, sectionId = it.sectionId, verboseLabel = it.verboseLabel, false)
                }.orEmpty().also {
                    quickFiltersStore.entries[tab] = it
                }
                updateFilters(true)
            }
        }
        is ResultState.ErrorState -> {
            loadingBacking.value = false
            tabContainer.exception.also { exception ->
                loadingBacking.value = false
                isActive = false
                lobbyCode = ""
                sectionSubtitle = ""
                lobbyItemsManager.handleLobbyItemsAfterIncomingData(exception)
                allSectionTabsState.value = emptyList()
                lobbyFiltersState.value = CasinoProviderViewModel.EMPTY_STATE
                filtersState.value = FiltersState.Disabled
                // Only the error path cancels the personalization job.
                personalizationJob?.cancel()
            }
        }
    }
}
