/*
 * Reports a tap on the top events empty state as an analytics event, tagged with the empty state's
 * filter label and the currently selected tab id.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui

import casino.controllers.CasinoActionLambda
import common.helpers.AnalyticsTrackerBuilder
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiState

internal class EmptyStateClickHandler(
    private val receiver: TopEventsDelegate,
) : (TopEventsUiState.EmptyState, String) -> Unit {
    override fun invoke(emptyState: TopEventsUiState.EmptyState, selectedTabId: String) {
        val label = emptyState.filterLabel()
        // The tracker gets a null first argument and a CasinoActionLambda carrying the home page
        // name, a fixed component value, the tab id as sport id and the filter label as component
        // name.
        val analyticsTracker = AnalyticsTrackerBuilder.buildAnalyticsTracker(
            null,
            action = CasinoActionLambda(
                pageName = AnalyticsPageType.HOME.fragmentName,
                component = 2,
                sportId = selectedTabId,
                componentName = label
            )
        )
        receiver.analyticsEngine.onEvent(analyticsTracker.event)
    }
}
