/*
 * Handles the view-more tap: it hides the button in the UI state, then logs a view-more event with
 * the context and sport ids from that state.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui

import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.homepage.topevents.analytics.TopEventsAnalyticsEvent
import kotlinx.coroutines.flow.update

internal class ViewMoreHandler(
    private val receiver: TopEventsDelegate,
) : () -> Unit {
    override fun invoke() {
        val state = receiver.uiState
        // The button stays hidden until a filter or sport tab tap sets showButton back to true.
        receiver.uiStateFlow.update {
            it.copy(
                moreTopEvents = it.moreTopEvents.copy(showButton = false)
            )
        }
        // The ids are read after the update has been applied.
        val contextId = state.value.analytics.contextId
        val sportId = state.value.analytics.sportId
        receiver.analyticsEngine.onEvent(
            TopEventsAnalyticsEvent.TopEventsEventFactory.createWithDefaults(
                component = "TopMatches",
                componentName = "TopMatches",
                action = "View More",
                contextId = contextId,
                sportId = sportId,
                fragmentName = AnalyticsPageType.HOME.fragmentName
            )
        )
    }
}
