package common.helpers.analytics.lineups

import org.junit.Assert.assertEquals
import org.junit.Test

class LineupsAnalyticsEventTest {

    @Test
    fun aMatchTypeEventAlwaysSendsTheSportAndTheLabelOnlyWhenGiven() {
        val labelled = LineupsAnalyticsEvent.createMatchTypeEvent(null, "prematch", "Lineups tab", "Tab Click", pageType = "Event")
        val unlabelled = LineupsAnalyticsEvent.createMatchTypeEvent("FOOT", "live", null, "Tab Click")

        assertEquals("Lineups", labelled.eventName)
        assertEquals(
            mapOf(
                "event_action" to "Tab Click", "event_category" to "Lineups", "sportType" to null,
                "event_label" to "Lineups tab", "pageType" to "Event", "matchType" to "prematch",
            ),
            labelled.properties.values,
        )
        assertEquals(
            mapOf("event_action" to "Tab Click", "event_category" to "Lineups", "sportType" to "FOOT", "matchType" to "live"),
            unlabelled.properties.values,
        )
    }

    @Test
    fun aSubCategoryEventIsLabelledByItAndAddsTheMarketOnlyWhenGiven() {
        val withMarket = LineupsAnalyticsEvent.createMarketSubCategoryEvent(
            "FOOT", "Scorers", "live", marketName = "Anytime", eventAction = "Expand", optionSelected = "Player",
        )
        val withoutMarket = LineupsAnalyticsEvent.createMarketSubCategoryEvent("FOOT", "Scorers", "live", eventAction = "Expand")

        assertEquals(
            mapOf(
                "event_action" to "Expand", "event_category" to "Lineups", "sportType" to "FOOT", "event_label" to "Scorers",
                "optionSelected" to "Player", "matchType" to "live", "marketName" to "Anytime",
            ),
            withMarket.properties.values,
        )
        assertEquals(false, withoutMarket.properties.values.containsKey("marketName"))
    }
}
