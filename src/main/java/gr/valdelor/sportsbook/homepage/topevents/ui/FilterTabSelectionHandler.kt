/*
 * Toggles the live or upcoming filter when a filter tab is tapped, updates the selected tab index
 * and the view-more button in the UI state, then logs the tab click. The status filter lives in
 * receiver.dataFlow and the tab index in uiStateFlow; both are written before the analytics event
 * is built.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui

import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.homepage.topevents.analytics.TopEventsAnalyticsEvent
import gr.valdelor.sportsbook.homepage.topevents.domain.entity.TopEventsStatus
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsFilterTab
import kotlinx.coroutines.flow.update

internal class FilterTabSelectionHandler(
    private val receiver: TopEventsDelegate,
) : (Int, TopEventsFilterTab) -> Unit {
    override fun invoke(selectedIndex: Int, selectedTab: TopEventsFilterTab) {
        // Tabs that are neither live nor upcoming map to null, the same value used when the filter
        // is cleared.
        val targetStatus = when (selectedTab) {
            is TopEventsFilterTab.LiveFilterTab -> TopEventsStatus.Live.LIVE
            is TopEventsFilterTab.UpcomingFilterTab -> TopEventsStatus.Upcoming.UPCOMING
            else -> null
        }
        val currentFilter = receiver.dataFlow.value
        // Tapping the tab whose status is already active clears it: with LIVE active, tapping the
        // live tab sets both the filter and the selected index to null. A tab mapped to null while
        // the filter is already null also counts as already selected.
        val isAlreadySelected = currentFilter == targetStatus
        val newFilter = if (isAlreadySelected) null else targetStatus
        val newSelectedIndex = if (isAlreadySelected) null else selectedIndex

        receiver.dataFlow.value = newFilter
        // Any filter tap, selecting or clearing, shows the view-more button again.
        receiver.uiStateFlow.update {
            it.copy(
                filterTabs = it.filterTabs.copy(selectedIndex = newSelectedIndex),
                moreTopEvents = it.moreTopEvents.copy(showButton = true)
            )
        }
        // The label is "All" when the tap cleared the filter or when the tab has no label.
        val analyticsSlipTabEvent = TopEventsAnalyticsEvent.TopEventsEventFactory.createWithDefaults(
            component = "TopMatches",
            componentName = "TopMatches",
            action = "Tab Click",
            label = (if (isAlreadySelected) null else selectedTab.label) ?: "All",
            sportId = receiver.uiState.value.analytics.sportId,
            fragmentName = AnalyticsPageType.HOME.fragmentName
        )
        receiver.analyticsEngine.onEvent(analyticsSlipTabEvent)
    }
}
