/*
 * Collects the filters view model's state while the lifecycle is active and hands it to the
 * filters screen, together with callbacks that send the screen's events back to the view model.
 * State flows down from the state flow and user actions flow up through the remembered callbacks.
 * When the state is not the loaded variant, the screen still gets a full set of values, all taken
 * from defaults.
 */
package casino.composables.filters

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import casino.viewModels.CasinoFiltersV2ViewModel
import com.selrinix.casino.model.filters.FilterSectionList
import com.selrinix.casino.ui.composables.filters.CasinoFiltersScreen
import com.selrinix.ui.compose.rememberArgCallback
import com.selrinix.ui.compose.rememberBiCallback
import com.selrinix.ui.compose.rememberCallback

@Composable
fun FiltersPanel(viewModel: CasinoFiltersV2ViewModel, modifier: Modifier?) {
    // Reading value here subscribes this composable, so each new state emitted by the flow
    // triggers recomposition.
    val state = viewModel.stateFlow.collectAsStateWithLifecycle().value
    // The safe cast yields null for any other state, which sends every argument below to its
    // fallback.
    val filtersState = state as? CasinoFiltersV2ViewModel.FiltersUiState.FiltersLoadedState

    // Callbacks are keyed on the view model so they survive recomposition
    val onClearAll = rememberCallback(viewModel) { viewModel.clearAllFilters() }
    val onApply = rememberCallback(viewModel) { viewModel.applyFilters() }
    val expandFilter = rememberCallback(viewModel) { viewModel.expandFilterMenuIfNeeded() }
    val filterPillsClicked = rememberArgCallback(viewModel) { viewModel.resetIfAtTop(it) }
    val filterPillsVisibilityChanged = rememberArgCallback(viewModel) { viewModel.scrollToNewPillIfCollapsed(it) }
    val onOptionToggled = rememberBiCallback(viewModel) { section, option ->
        viewModel.onFilterOptionToggled(section, option)
    }
    val onUiAction = rememberArgCallback(viewModel) { viewModel.accept(it) }

    CasinoFiltersScreen(
        filtersState?.selectedCount ?: 0,
        filtersState?.isAllSelected ?: false,
        filtersState?.isSearching ?: false,
        filtersState?.sections ?: FilterSectionList(emptyList()),
        onClearAll,
        onApply,
        expandFilter,
        onOptionToggled,
        filterPillsClicked,
        filterPillsVisibilityChanged,
        filtersState?.isLoading ?: true,
        filtersState?.isFilterToggleEnabled ?: true,
        onUiAction,
        modifier
    )
}
