/*
 * Decides whether a market tab may be shown: false while either events state is loading, true when
 * there is no market filter, and otherwise selects the tab's filter if it is not already selected.
 */
package gr.valdelor.sportsbook.upcoming.ui

import gr.valdelor.sportsbook.state.Resource
import gr.valdelor.sportsbook.upcoming.ui.model.UpcomingCalendarUiState

internal class SelectMarketTabPredicate(
    private val delegate: UpcomingCalendarDelegate,
    private val type: String
) {
    suspend operator fun invoke(state: UpcomingCalendarUiState): Boolean {
        val currentState = delegate.mutableUiState.value
        if (currentState.eventsState is Resource.Loading || currentState.startTimeEventsState is Resource.Loading) return false
        val filter = delegate.getMarketFilter(currentState) ?: return true
        // The "bb" tab is looked up under the "easy_pick" phase URL.
        val lookupType = if (type == "bb") "easy_pick" else type
        // A missing list or no matching phase URL falls back to index 0, the first filter.
        val index = filter.listMarketFilters?.indexOfFirst { it.phaseUrl == lookupType }?.takeIf { it >= 0 } ?: 0
        val selectedPhaseUrl = filter.listMarketFilters?.getOrNull(index)?.phaseUrl
        val unselected = selectedPhaseUrl != filter.selectedMarketFilter?.phaseUrl
        if (unselected) delegate.selectMarketFilter(index, false)
        // True only if the tab was already selected; after starting a selection it returns false.
        return !unselected
    }
}
