package casino.presenters

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collects the filter state of this tab and refreshes the filters on every change.
 */
private suspend fun CasinoProviderViewModel.startFiltersStateCollectionJob() = viewModelScope.launch {
    // collectLatest cancels an unfinished update when a newer filter state arrives, so only the
    // latest state completes.
    remoteFiltersHelper.getFilterStateFlow(tab).collectLatest {
    filterState = it
    updateFilters(false)
    onFiltersChanged()
    }
}
