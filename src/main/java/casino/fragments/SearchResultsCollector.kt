/*
 * Draws each UiState from the view model onto the fragment's loading overlay, filter container,
 * chips and results adapter. Each branch other than Idle calls reset() on the adapter, sets its
 * fields, and calls submitList(null) only after those fields are set, so new fields belong before
 * that final call. initialLoad controls only whether the list scrolls back to the top. Chips are
 * cleared for every state except SearchResult, which is the only state that rebinds them.
 */
package casino.fragments

import android.view.View
import androidx.transition.TransitionManager
import casino.viewModels.CasinoSearchViewModel
import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible
import kotlinx.coroutines.flow.FlowCollector

internal class SearchResultsCollector(
    private val fragment: CasinoSearchFragment
) : FlowCollector<CasinoSearchViewModel.UiState> {
    override suspend fun emit(value: CasinoSearchViewModel.UiState) {
        when (value) {
            is CasinoSearchViewModel.UiState.Idle -> {}

            is CasinoSearchViewModel.UiState.Empty -> {
                fragment.run {
                    // Empty shows the loading overlay instead of hiding it, and turns searching
                    // off in the adapter.
                    binding.flLoading.makeVisible()

                    filterFlowLayout.removeAllViews()
                    filterFlowLayout.makeGone()

                    searchAdapter.run {
                        reset()
                        loading = false
                        searchActive = false

                        submitList(null)
                    }
                }
            }
            is CasinoSearchViewModel.UiState.RecommendedGames -> {
                val initialLoad = value.initialLoad
                val popularGames = value.popularGames

                fragment.run {
                    hideLoading()
                    hideFiltersContainer()

                    if (initialLoad) {
                        // Only an initial load scrolls to the top; later emissions of the same
                        // state keep the user's scroll position.
                        scrollToTop()
                    }

                    filterFlowLayout.removeAllViews()
                    filterFlowLayout.makeGone()

                    searchAdapter.run {
                        reset()

                        recentPosition = 0

                        loading = false
                        searchActive = true

                        this.popularGames.addAll(popularGames)
                        submitList(null)
                    }
                }
            }
            is CasinoSearchViewModel.UiState.Suggestions -> {
                val initialLoad = value.initialLoad
                val popularGames = value.popularGames
                val recentlySearchedGames = value.recentlySearchedGames

                fragment.run {
                    hideLoading()
                    hideFiltersContainer()

                    filterFlowLayout.removeAllViews()
                    filterFlowLayout.makeGone()

                    if (initialLoad) {
                        scrollToTop()
                    }

                    searchAdapter.run {
                        reset()

                        loading = false
                        searchActive = false

                        // Here resultsPage is the number of popular games, for example 12 for 12
                        // games, while SearchResult sets it to the total result count.
                        resultsPage = popularGames.size

                        this.popularGames.addAll(popularGames)
                        this.recentSearches.addAll(recentlySearchedGames)
                        submitList(null)
                    }
                }
            }

            is CasinoSearchViewModel.UiState.SearchResult -> {
                val initialLoad = value.initialLoad
                val newGames = value.gamesToShow
                val newFilters = value.appliedFilters
                val totalResults = value.resultCount

                fragment.run {
                    if (initialLoad) {
                        scrollToTop()
                    }
                    hideLoading()

                    // The filter container shows when more than one game is found or any filter is
                    // applied. For example, one game with no filters hides it, one game with a
                    // category chip shows it, and zero games with a provider filter shows it so
                    // the filter can be removed.
                    if (newGames.size > 1 || newFilters.isNotEmpty()) {
                        // The container is animated only when it is not yet visible, so repeated
                        // results do not restart the transition.
                        if (searchBarBinding.llFiltersContainer.visibility != View.VISIBLE) {
                            TransitionManager.beginDelayedTransition(searchBarBinding.root, androidx.transition.AutoTransition().apply { setOrdering(androidx.transition.TransitionSet.ORDERING_TOGETHER) })
                            searchBarBinding.llFiltersContainer.makeVisible()
                        }
                    } else {
                        hideFiltersContainer()
                    }

                    if (newFilters.isEmpty()) {
                        filterFlowLayout.makeGone()
                    } else {
                        filterFlowLayout.makeVisible()
                        // updateViews binds the chips through the bind callback set up in
                        // onCreateView.
                        filterRecyclingOptions.updateViews(filterFlowLayout, newFilters)
                    }

                    searchAdapter.run {
                        reset()
                        recentPosition = 0
                        loading = false
                        searchActive = true
                        // This comes from resultCount, not from the size of gamesToShow.
                        resultsPage = totalResults
                        searchResults.addAll(newGames)
                        submitList(null)
                    }
                }
            }
        }
    }
}
