/*
 * Handles a sport tab tap: it stores the new index, shows the view-more button, clears the stored
 * market tab and resubscribes the top events, then logs a sports menu event.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui

import com.selrinix.sportsbook.sportpicker.SportPickerUiTab
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.homepage.topevents.analytics.TopEventsAnalyticsEvent
import kotlinx.coroutines.flow.update

internal class SportTabSelectionHandler(
    private val receiver: TopEventsDelegate,
) : (Int, SportPickerUiTab) -> Unit {
    override fun invoke(index: Int, tab: SportPickerUiTab) {
        // Tapping the index that is already selected returns at once, so there is no
        // resubscription and no analytics event.
        if (receiver.uiState.value.sportTabs.selectedIndex == index) return
        receiver.uiStateFlow.update {
            it.copy(
                sportTabs = it.sportTabs.copy(selectedIndex = index),
                moreTopEvents = it.moreTopEvents.copy(showButton = true)
            )
        }
        // Reset the selected market tab before resubscribing
        receiver.selectedSportTab = null
        receiver.subscribeTopEvents()
        // Analytics are read after subscribeTopEvents is called, and the sport id fills both the
        // label and the sport id.
        val analytics = receiver.uiState.value.analytics
        receiver.analyticsEngine.onEvent(
            TopEventsAnalyticsEvent.TopEventsEventFactory.createWithDefaults(
                component = "Sports_Menu",
                componentName = "Sports Menu",
                action = "Top Matches",
                label = analytics.sportId,
                contextId = analytics.contextId,
                sportId = analytics.sportId,
                fragmentName = AnalyticsPageType.HOME.fragmentName
            )
        )
    }
}
