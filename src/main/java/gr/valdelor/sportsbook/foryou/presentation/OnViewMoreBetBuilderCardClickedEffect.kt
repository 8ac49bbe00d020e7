/*
 * Logs an EventClicks analytics event when a bet builder card's view more or view less control is
 * tapped on the For You page. Fixed strings set the category, action, header title and page type.
 * The event's league, name, id, sport and position come from the ShowEvent, and the label follows
 * the expanded flag.
 */
package gr.valdelor.sportsbook.foryou.presentation

import common.helpers.analytics.hubfragment.HubFragmentAnalytics
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouViewModelEvent

internal fun ForYouFragmentViewModel.onViewMoreBetBuilderCardClickedEffect(
    effect: ForYouViewModelEvent.ShowEvent,
    expanded: Boolean
) {
    // A new HubFragmentAnalytics is configured with apply and handed straight to the engine, so
    // nothing is kept between clicks.
    analyticsEngine.onEvent(HubFragmentAnalytics().apply {
        eventName = "EventClicks"
        properties.apply {
            putString("event_category", "Event Clicks")
            putString("event_action", "For You")
            putString("leagueId", effect.leagueId)
            putString("eventName", effect.eventName)
            putString("eventId", effect.eventId)
            putString("League", effect.leagueDescription)
            putString("headerTitle", "Bets for you")
            putString("sportType", effect.sportId)
            putString("pageType", AnalyticsPageType.FOR_YOU.fragmentName)
            putString("eventPosition", effect.position)
            putString(
                "event_label",
                if (expanded) "View Less" else "View More"
            )

            // The last four properties go through given instead of direct puts, unlike the fields
            // above.
            given(effect.matchType) { putString("matchType", it) }
            given(effect.marketId) { putString("marketId", it) }
            // Boolean flags are sent as the strings yes or no rather than true or false.
            given(effect.isBetBuilder) { putString("isBetBuilder", if (it) "yes" else "no") }
            given(effect.isEventLive) { putString("isEventLive", if (it) "yes" else "no") }
        }
    })
}
