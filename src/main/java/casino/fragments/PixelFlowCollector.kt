/*
 * Applies lobby states to the provider adapter. A loaded state installs its items, and on reset it
 * also rewinds the saved scroll positions and grid states of each lobby section and scrolls the
 * grid to the top. A no-results state shows its error text over an empty list. Empty changes
 * nothing, and adapter work is skipped while providerAdapter is null.
 */
package casino.fragments

import androidx.compose.foundation.lazy.grid.LazyGridState
import casino.presenters.CasinoProviderViewModel

class PixelFlowCollector<T: CasinoProviderViewModel.LobbyState>(private val fragment: CasinoProviderFragment) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (value) {
            is CasinoProviderViewModel.LobbyState.Empty -> {
                // Do nothing
            }
            is CasinoProviderViewModel.LobbyState.LobbyLoaded -> {
                with(fragment) {
                    providerAdapter?.run {
                        showingSkeleton = false
                        items = value.lobbyItems
                        // On reset, offsets, positions and grid states return to zero, and quick
                        // filters are flagged to rescroll, so sections don't keep positions from
                        // earlier content.
                        if (value.reset) {
                            scrollOffsets.clear()
                            providerScrollState.scrollPosition = 0
                            moreCategoriesScrollState.scrollPosition = 0
                            topWinnersScrollState.scrollPosition = 0
                            topWinnersScrollState.gridState = LazyGridState(0, 0)
                            uctScrollState.scrollPosition = 0
                            jackpotsScrollState.scrollPosition = 0
                            quickFiltersState.needsScrollReset = true
                            recentlyPlayedState.gridState = LazyGridState(0, 0)
                        }
                        // Called after the fields above are set, keeping the order of update
                        // first, then submit.
                        submitList(null)
                    }

                    // This sits outside the adapter null check, so on reset the grid scroll is
                    // posted even without an adapter.
                    if (value.reset) {
                        providerRecyclerView.post(::scrollToFirstItemInGrid)
                    }
                }
            }
            is CasinoProviderViewModel.LobbyState.NoResults -> {
                with(fragment) {
                    providerAdapter?.run {
                        noResultsText = value.errorMsg
                        showingSkeleton = false
                        // The list is cleared so that only the noResultsText set above remains to
                        // show.
                        items = listOf()
                        submitList(null)
                    }
                }
            }
        }
    }
}
