package gr.valdelor.sportsbook.analytics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class BettingActivityAnalyticsTest {

    @Test
    fun anAddToBetslipEventSendsItsValuesUnderTheSharedKeysAndLeavesMissingOnesOut() {
        val full = BettingActivityAnalytics.createAddToBetslipEvent(
            "Points", "Player points", "Over/Under", "Over 20.5", "Basketball", "live", true, "event", "A - B", "s1"
        )
        assertEquals("Betting Activity", full.eventName)
        assertEquals(
            mapOf(
                "event_category" to "Betting Activity", "event_action" to "Add to Bet slip", "selectedTab" to "Players",
                "optionSelected" to "Points", "marketName" to "Player points", "marketSubcategory" to "Over/Under",
                "betBuilderToggle" to "on", "pageType" to "event", "selectionName" to "Over 20.5",
                "sportType" to "Basketball", "matchType" to "live", "eventName" to "A - B", "selectionId" to "s1"
            ),
            full.properties.values
        )

        val bare = BettingActivityAnalytics.createAddToBetslipEvent(null, null, null, null, null, null, false, null, null, null)
        assertEquals(
            mapOf(
                "event_category" to "Betting Activity", "event_action" to "Add to Bet slip", "selectedTab" to "Players",
                "betBuilderToggle" to "off"
            ),
            bare.properties.values
        )
    }

    @Test
    fun aPlayersEventTakesItsActionFromTheCallerAndAlwaysSendsThePageType() {
        val full = BettingActivityAnalytics.createPlayersEvent(
            "Filter", "event", "Points", "Player points", "label", "2.50", "prematch", "Basketball", "A - B", "3",
            isBetBuilder = false
        )
        assertEquals("Players", full.eventName)
        assertEquals(
            mapOf(
                "event_category" to "Players", "event_action" to "Filter", "optionSelected" to "Points",
                "marketName" to "Player points", "playerCategory" to "2.50", "matchType" to "prematch",
                "sportType" to "Basketball", "eventName" to "A - B", "eventPosition" to "3", "event_label" to "label",
                "betBuilderToggle" to "off", "pageType" to "event"
            ),
            full.properties.values
        )

        val bare = BettingActivityAnalytics.createPlayersEvent("Tab", "league", null, null, null, isBetBuilder = true)
        assertEquals(
            mapOf("event_category" to "Players", "event_action" to "Tab", "betBuilderToggle" to "on", "pageType" to "league"),
            bare.properties.values
        )
        assertFalse(bare.properties.values.containsKey("selectedTab"))
    }
}
