/*
 * Loads the next page of events and appends it to the first container of the current success
 * state. The last loaded event id and the selected hours, sort and market filters are passed to
 * fetchMoreEvents. The merged list then goes to both matchesStore and the events state.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.state.Resource
import gr.valdelor.sportsbook.viewModels.hottab.MatchesContainerUIModel
import kotlinx.coroutines.launch

internal fun UpcomingFragmentViewModel.loadMoreEvents(
    eventsState: Resource.Success<List<MatchesContainerUIModel>>,
    marketFilterUIModel: MarketFilterUIModel?,
    nextHoursUIModel: NextHoursUIModel,
    sortByUIModel: SortByUIModel,
) {
    viewModelScope.launch {
        val currentEvents = eventsState.data?.firstOrNull()?.events ?: emptyList()
        // The next page starts after the last loaded event
        val lastEventId = currentEvents.lastOrNull()?.eventId
        val marketIds = marketFilterUIModel?.selected?.marketIds
        val marketType = marketFilterUIModel?.selected?.marketType
        // Marks the state as loading more before the suspending fetch, so the flag is visible
        // while the request runs.
        updateEventsState { eventsState.copy(isLoadingMore = true) }
        val newEvents = fetchMoreEvents(
            lastEventId,
            nextHoursUIModel.selected?.value.toString(),
            sortByUIModel.selected?.value,
            marketIds,
            marketType,
        )
        // Merges only when a first container exists; other containers are left as they are.
        if (eventsState.data?.firstOrNull() != null) {
            // With 20 loaded and 10 fetched events, all 30 go into matchesStore and into container
            // 0.
            val models = currentEvents + newEvents
            matchesStore.update(models)
            updateEventsState {
                eventsState.copy(
                    data = eventsState.data?.mapIndexed { index, container ->
                        if (index == 0) container.copy(events = models) else container
                    }
                )
            }
            // This is the view model's own flag, separate from the state's isLoadingMore field.
            isLoadingMore = false
        }
    }
}
