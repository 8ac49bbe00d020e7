package gr.valdelor.sportsbook.homepage.topevents.analytics

import org.junit.Assert.assertEquals
import org.junit.Test

class TopEventsAnalyticsEventTest {

    @Test
    fun anEventSendsItsGivenValuesWithAOneBasedPositionYesNoFlagsAndTheTopMatchesHeader() {
        val event = TopEventsAnalyticsEvent.create(
            eventName = "Top Events", eventCategory = "Homepage", eventAction = "Add to Bet slip", eventLabel = "label",
            marketName = "Match result", selectedTab = "Football", optionSelected = "1", selectionName = "Home",
            matchName = "A - B", eventPosition = 0, isBetBuilder = true, isEventLive = false, sportName = "Football",
            eventsDisplayed = "live", pageName = "home"
        )
        assertEquals("Top Events", event.eventName)
        assertEquals(
            mapOf(
                "event_category" to "Homepage", "event_action" to "Add to Bet slip", "event_label" to "label",
                "marketName" to "Match result", "selectedTab" to "Football", "optionSelected" to "1",
                "selectionName" to "Home", "headerTitle" to "Top Matches", "eventName" to "A - B", "eventPosition" to 1,
                "isBetBuilder" to "yes", "isEventLive" to "no", "sportType" to "Football", "matchType" to "live",
                "pageType" to "home"
            ),
            event.properties.values
        )

        assertEquals(
            mapOf("event_category" to "Homepage", "headerTitle" to "Top Matches"),
            TopEventsAnalyticsEvent.create(eventName = "Top Events", eventCategory = "Homepage").properties.values
        )
    }

    @Test
    fun theDefaultsFormSendsTheStreamingProviderAsMatchTypeAndNoMarketSelectionOrBetBuilder() {
        val event = TopEventsAnalyticsEvent.createWithDefaults(
            eventName = "Top Events", eventCategory = "Homepage", eventAction = "Watch", eventPosition = 2,
            isEventLive = true, sportName = "Tennis", streamingProvider = "provider", pageName = "home"
        )
        assertEquals(
            mapOf(
                "event_category" to "Homepage", "event_action" to "Watch", "headerTitle" to "Top Matches",
                "eventPosition" to 3, "isEventLive" to "yes", "sportType" to "Tennis", "matchType" to "provider",
                "pageType" to "home"
            ),
            event.properties.values
        )
    }
}
