/*
 * Logs the opening of statistics for a top event, with the action "Live Overview Stats" for live
 * events and "Pre Stats" otherwise. The context id comes from the UI state, while the sport id,
 * live flag and league name come from the event model. The league name is null when the event has
 * no sport and league badge.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui

import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.homepage.topevents.analytics.TopEventsAnalyticsEvent
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel

internal class StatsVisualizationHandler(
    private val receiver: TopEventsDelegate,
) : (TopEventUiModel) -> Unit {
    override fun invoke(eventModel: TopEventUiModel) {
        val contextId = receiver.uiState.value.analytics.contextId
        val isLive = eventModel.isLiveNow
        val sportId = eventModel.sportId
        receiver.analyticsEngine.onEvent(
            TopEventsAnalyticsEvent.TopEventsEventFactory.createWithDefaults(
                component = "Visualizations",
                componentName = "Visualizations",
                action = if (isLive) "Live Overview Stats" else "Pre Stats",
                contextId = contextId,
                isLive = isLive,
                sportId = sportId,
                leagueName = eventModel.sportAndLeagueBadge?.leagueName,
                fragmentName = AnalyticsPageType.HOME.fragmentName
            )
        )
    }
}
