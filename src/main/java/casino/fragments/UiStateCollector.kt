/*
 * Turns each view model state into calls on the fragment's views and its companion update
 * functions, running in the coroutine that collects uiState. Loading empties the grid and shows
 * the header skeleton. NoData and HasData end the skeleton, set the filters button from
 * allFiltersAvailable and pass their games to updateResults, an empty list for NoData.
 */
package casino.fragments

import casino.viewModels.CasinoFilteredGamesViewModel
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import common.helpers.extensions.setVisibleOrGone
import kotlinx.coroutines.flow.FlowCollector

// Renders each screen state emitted by the view model
class UiStateCollector(private val fragment: CasinoFilteredGamesFragment) : FlowCollector<CasinoFilteredGamesViewModel.UiState> {

    override suspend fun emit(state: CasinoFilteredGamesViewModel.UiState) {
        when (state) {
            is CasinoFilteredGamesViewModel.UiState.Loading -> {
                // During loading the grid stays visible though empty, so the empty panel is
                // hidden; the filters button keeps its previous visibility.
                fragment.noContentHolder.makeGone()
                fragment.binding.recyclerView.makeVisible()
                // Clears the grid while loading, with no commit callback.
                fragment.gamesAdapter.setItems(emptyList(), true, null)
                CasinoFilteredGamesFragment.updateCategoryHeader(fragment, isLoading = true, isInitial = true)
                CasinoFilteredGamesFragment.updateAppliedFiltersVisibility(fragment, state.appliedFilters)
            }
            is CasinoFilteredGamesViewModel.UiState.NoData -> {
                fragment.binding.cvFilters.setVisibleOrGone(state.allFiltersAvailable)
                // isInitial true scrolls to the top in the header update, and isNoData true
                // scrolls again once the empty list is committed.
                CasinoFilteredGamesFragment.updateCategoryHeader(fragment, isLoading = false, isInitial = true)
                CasinoFilteredGamesFragment.updateAppliedFiltersVisibility(fragment, state.appliedFilters)
                fragment.showNoResults()
                CasinoFilteredGamesFragment.updateResults(fragment, emptyList(), isNoData = true)
            }
            is CasinoFilteredGamesViewModel.UiState.HasData -> {
                fragment.binding.cvFilters.setVisibleOrGone(state.allFiltersAvailable)
                // isInitial false keeps the scroll position when the header leaves its loading
                // state.
                CasinoFilteredGamesFragment.updateCategoryHeader(fragment, isLoading = false, isInitial = false)
                CasinoFilteredGamesFragment.updateAppliedFiltersVisibility(fragment, state.appliedFilters)
                CasinoFilteredGamesFragment.updateResults(fragment, state.games, isNoData = false)
            }
        }
    }
}
