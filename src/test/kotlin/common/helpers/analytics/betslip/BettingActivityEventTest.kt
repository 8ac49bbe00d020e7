package common.helpers.analytics.betslip

import org.junit.Assert.assertEquals
import org.junit.Test

class BettingActivityEventTest {

    @Test
    fun anAddToBetslipEventAlwaysCarriesItsFourNamesEmptyWhenMissing() {
        val event = BettingActivityEvent.createForLabel("Home", null, "A - B", null, "1", null)

        assertEquals("BettingActivity", event.eventName)
        assertEquals(
            mapOf(
                "event_category" to "Betting Activity", "event_action" to "Add to Bet slip", "event_label" to "Home",
                "sportType" to "", "eventName" to "A - B", "marketName" to "", "selectionName" to "1", "pageType" to null,
            ),
            event.properties.values,
        )
    }

    @Test
    fun theLeagueNameOverridesTheMatchTypeAndTheSecondTabTheFirstAndFlagsReadAsWords() {
        val values = BettingActivityEvent.create(
            "League", "FOOT", "A - B", "Result", "1", "league",
            selectedTab = "all", selectedTab2 = "today", clickOption = "", marketRank = 2,
            matchType = "Premier", leagueName = "England 1", betBuilderToggle = false, isBetBuilder = true, isEventLive = false,
        ).properties.values

        assertEquals("today", values["selectedTab"])
        assertEquals(false, values.containsKey("clickOption"))
        assertEquals(2, values["marketRank"])
        assertEquals("Premier", values["matchType"])
        assertEquals("England 1", values["League"])
        assertEquals(listOf("off", "yes", "no"), listOf(values["betBuilderToggle"], values["isBetBuilder"], values["isEventLive"]))

        val withoutLeagueName = BettingActivityEvent.create("League", "FOOT", "A - B", "Result", "1", "league", clickOption = "Bet prompts", matchType = "Premier").properties.values
        assertEquals("Premier", withoutLeagueName["League"])
        assertEquals("Bet prompts", withoutLeagueName["clickOption"])
    }
}
