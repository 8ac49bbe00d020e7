/*
 * Selects the market filter at an index, re-lays out the loaded events for it, stores both in the
 * screen state and logs a tab click. The state update runs in a launched coroutine, so the
 * analytics call is made before that update completes.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import arch.states.ViewState
import gr.valdelor.sportsbook.analytics.UpcomingTabClickAnalytics
import gr.valdelor.sportsbook.state.Resource
import kotlinx.coroutines.launch

fun UpcomingFragmentViewModel.updateSelectedMarket(
    marketFiltersState: ViewState.Success<MarketFilterUIModel?>,
    index: Int
) {
    val updatedMarketFilters = marketFiltersState.data?.selectMarketFilter(index)
    screenData?.let { screenDataValue ->
        val eventsSuccessState = screenDataValue.eventsState as? Resource.Success
        val eventsUIModel = eventsSuccessState?.data
        // The events are re-laid out for the selected market on the dispatcher before the state update
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            val events = eventsUIModel?.map { eventsContainerUIModel ->
                val marketFilter = updatedMarketFilters?.selectedMarketFilter
                eventsContainerUIModel.copy(
                    eventViewModelList = eventsContainerUIModel.withLayoutType(
                        marketFilter?.layoutType ?: 0,
                        marketFilter?.marketTypes
                    ).also {
                        // Each re-laid list is passed to updateHeaderVisibility as it is built.
                        getMatchesUseCase.updateHeaderVisibility(it)
                    }
                )
            }
            updateScreenState(
                StateReducerFunction {
                    it.copy(
                        eventsState = Resource.Success(events),
                        marketFilters = updatedMarketFilters
                    )
                }
            )
        }
    }
    // This is skipped when no filter is selected, and a null tab name or phase URL is sent as an
    // empty string.
    updatedMarketFilters?.selectedMarketFilter?.run {
        analyticsEngine.onEvent(
            UpcomingTabClickAnalytics.createUpcomingTabClick(
                tabName.orEmpty(),
                phaseUrl.orEmpty(),
                this@updateSelectedMarket.sportId,
                null,
                null
            )
        )
    }
}
