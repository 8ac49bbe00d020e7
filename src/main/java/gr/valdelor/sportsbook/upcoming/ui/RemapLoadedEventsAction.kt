/*
 * Re-applies a chosen market filter to events the delegate already holds, without fetching. Each
 * cached container gets its view models rebuilt for the new layout and markets, and logos and
 * positions are then reassigned. The resulting list replaces the cache, is passed to
 * onEventsLoaded and is mapped into the UI state.
 */
package gr.valdelor.sportsbook.upcoming.ui

import arch.states.ViewState
import gr.valdelor.sportsbook.state.Resource
import gr.valdelor.sportsbook.viewModels.MarketFilterUIModel
import gr.valdelor.sportsbook.viewModels.SortByFilter
import kotlinx.coroutines.flow.update

/** [UpcomingCalendarDelegate.remapLoadedEvents] — re-project cached events onto chosen market. */
internal class RemapLoadedEventsAction(
    private val delegate: UpcomingCalendarDelegate,
    private val updatedMarketFilter: MarketFilterUIModel,
    private val sortByFilter: SortByFilter?,
    private val isStartTimeMode: Boolean
) {
    suspend operator fun invoke() {
        val selectedMarketFilter = updatedMarketFilter.getSelectedMarketFilter()
        val currentMarkets = selectedMarketFilter?.marketTypes
        val currentLayout = selectedMarketFilter?.layoutType ?: 0
        
        val updatedContainers = delegate.containers.mapTo(ArrayList()) { container ->
            val updatedViewModels = container.withLayoutType(currentLayout, currentMarkets)
            // Only layout 4 gets its header visibility recomputed.
            if (currentLayout == 4) {
                delegate.eventContainersMapper.updateHeaderVisibility(updatedViewModels)
            }
            container.copy(eventViewModelList = updatedViewModels)
        }
        
        delegate.eventContainersMapper.assignLogosAndPositions(
            updatedContainers,
            delegate.getAssetsModel()
        )

        delegate.containers = updatedContainers
        delegate.onEventsLoaded(updatedContainers, sortByFilter)
        // The filter version goes up by one on every remap, for example from 3 to 4. The new state
        // therefore differs even when the same filter object is chosen again.
        delegate.mutableUiState.update { currentUiState ->
            delegate.mapEventsToState(
                currentUiState.copy(
                    marketFiltersState = ViewState.Success(updatedMarketFilter),
                    marketFilterVersion = currentUiState.marketFilterVersion + 1
                ),
                isStartTimeMode,
                Resource.Success(updatedContainers)
            )
        }
    }
}
