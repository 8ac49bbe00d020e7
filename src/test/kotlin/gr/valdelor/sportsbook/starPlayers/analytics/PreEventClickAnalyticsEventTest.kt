package gr.valdelor.sportsbook.starPlayers.analytics

import common.helpers.analytics.screenview.ScreenPage
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class PreEventClickAnalyticsEventTest {

    private val page = ScreenPage.PageFactory.create("Derby", false)

    private fun click(regionName: String, selectedTab: String?, leagueId: String?, isBetBuilder: Boolean) =
        buildPreEventClickEvent(
            leagueName = "Super League", regionName = regionName, playerName = "Striker", eventName = "Derby",
            eventPosition = "2", sportType = "FOOT", isBetBuilder = isBetBuilder, screenViewPage = page,
            analyticPageType = AnalyticsPageType.LEAGUE, selectedTab = selectedTab, leagueId = leagueId,
        )

    @Test
    fun aStarPlayerClickNamesThePlayerThePageAndTheRegionBeforeTheLeague() {
        val event = click(regionName = "Greece", selectedTab = "upcoming", leagueId = "17", isBetBuilder = true)
        val values = event.properties.values

        assertEquals("Pre Event Clicks", values["event_category"])
        assertEquals(AnalyticsPageType.LEAGUE.fragmentName, values["event_action"])
        assertEquals("Derby", values["eventName"])
        assertEquals("Striker", values["event_label"])
        assertEquals("Greece - Super League", values["matchType"])
        assertEquals(listOf("yes", "no", "upcoming", "17", page.pageType), listOf("isBetBuilder", "isEventLive", "selectedTab", "leagueId", "pageType").map { values[it] })
    }

    @Test
    fun withoutARegionTheLeagueStandsAloneAndMissingOptionalValuesAreLeftOut() {
        val values = click(regionName = "", selectedTab = null, leagueId = null, isBetBuilder = false).properties.values

        assertEquals("Super League", values["matchType"])
        assertEquals("no", values["isBetBuilder"])
        assertFalse(values.containsKey("selectedTab"))
        assertFalse(values.containsKey("leagueId"))
    }
}
