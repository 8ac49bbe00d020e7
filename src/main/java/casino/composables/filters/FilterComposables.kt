/*
 * Two composables collect a view model's state with lifecycle awareness, reduce it to the filters
 * to show, and pass them to a filter row. Each row also gets a selection handler that sends the
 * chosen filter id back to that same view model. The category version has no filters until data
 * arrives. The filtered-games version takes filters from every state and marks the row as loading
 * only in the loading state.
 */
package casino.composables.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import casino.viewModels.CasinoCategoryPageViewModel
import casino.viewModels.CasinoFilteredGamesViewModel
import com.selrinix.casino.ui.composables.filters.FilterRow
import com.selrinix.casino.ui.composables.filters.FilterRowSelectable
import com.selrinix.ui.compose.rememberKeyedHandler

@Composable
fun renderCategoryFilters(
    viewModel: CasinoCategoryPageViewModel,
    modifier: Modifier = Modifier,
) {
    // Loading and NoData both map to an empty list, so the row shows no filters before data
    // exists.
    val appliedFilters = when (val state = viewModel.stateFlow.collectAsStateWithLifecycle().value) {
        is CasinoCategoryPageViewModel.UiState.HasData -> {
            state.appliedFilters
        }

        CasinoCategoryPageViewModel.UiState.Loading -> {
            emptyList()
        }

        CasinoCategoryPageViewModel.UiState.NoData -> {
            emptyList()
        }
    }
    // Keyed on the view model, so the lambda keeps its identity across recompositions and is
    // rebuilt only when the view model changes.
    val onFilterSelected = remember(viewModel) {
        { filterId: String -> viewModel.onFilterSelected(filterId) }
    }
    FilterRow(
        appliedFilters,
        viewModel.rememberKeyedHandler(onFilterSelected),
        modifier = modifier)
}

@Composable
fun renderFilteredGames(
    viewModel: CasinoFilteredGamesViewModel,
    modifier: Modifier = Modifier,
) {
    // Only the loading state shows the filter row as loading
    val (filters, loading) = when (val state = viewModel.uiState.collectAsStateWithLifecycle().value) {
        is CasinoFilteredGamesViewModel.State2.HasData -> {
            state.filters to false
        }

        is CasinoFilteredGamesViewModel.State2.Loading -> {
            state.filters to true
        }

        is CasinoFilteredGamesViewModel.State2.NoData -> {
            state.filters to false
        }
    }
    val onFilterSelected = remember(viewModel) {
        { filterId: String -> viewModel.onFilterSelected(filterId) }
    }
    FilterRowSelectable(
        filters,
        loading,
        viewModel.rememberKeyedHandler(onFilterSelected),
        modifier = modifier)
}
