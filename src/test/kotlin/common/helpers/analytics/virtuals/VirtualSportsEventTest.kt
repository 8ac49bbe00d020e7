package common.helpers.analytics.virtuals

import org.junit.Assert.assertEquals
import org.junit.Test

class VirtualSportsEventTest {

    private val factory = VirtualSportsEvent.factory

    private fun selection(isMinimized: Boolean?, leagueDay: String, pageType: String? = null) = factory.marketSelection(
        "Match Result", "Home", "1.85", "tab-1", isMinimized, leagueDay, "Premier", "A - B", "FOOT", isBetBuilder = true, pageType = pageType,
    ).properties.values

    @Test
    fun aMarketSelectionSendsTheSelectionWithItsViewAndLeagueDay() {
        assertEquals(
            mapOf(
                "event_category" to "Virtual Sports", "event_action" to "Market selection", "event_label" to "Match Result",
                "pageType" to "Virtuals", "virtualLeagueDay" to "Day 3", "sportType" to "FOOT", "virtualSelectionView" to "Full",
                "selectedTab" to "tab-1", "virtualLeague" to "Premier", "virtualEventName" to "A - B",
                "virtualSelection" to "Home", "virtualOdd" to "1.85", "isBetBuilder" to "yes",
            ),
            selection(isMinimized = true, leagueDay = "Day 3"),
        )
    }

    @Test
    fun theViewIsOverviewOrNoneAnEmptyLeagueDayIsLeftOutAndAGivenPageTypeWins() {
        assertEquals("Overview", selection(false, "Day 3")["virtualSelectionView"])

        val unminimized = selection(null, "", pageType = "Virtual Lobby")
        assertEquals(null, unminimized["virtualSelectionView"])
        assertEquals(false, unminimized.containsKey("virtualLeagueDay"))
        assertEquals("Virtual Lobby", unminimized["pageType"])
    }

    @Test
    fun aSportSelectionTakesTheLobbyPageTypeOnlyWhenAsked() {
        assertEquals("Virtual Lobby", factory.sportSelection("Football", addPageType = true).properties.values["pageType"])
        assertEquals("Virtuals", factory.sportSelection("Football", addPageType = false).properties.values["pageType"])
    }

    @Test
    fun resultsEventsKeepTheSportsNameAndSendNoPosition() {
        val event = factory.matchdayDropdown("Open", "Premier", "FOOT")

        assertEquals("Virtual_Sports", event.eventName)
        assertEquals(
            mapOf(
                "event_category" to "Virtual Sports Results", "event_action" to "Matchday Dropdown", "event_label" to "Open",
                "pageType" to "Virtuals", "sportType" to "FOOT", "virtualLeague" to "Premier", "virtualPosition" to null,
            ),
            event.properties.values,
        )
    }
}
