package common.helpers.analytics.visualizations

import org.junit.Assert.assertEquals
import org.junit.Test

class VisualizationsEventTest {

    private val factory = VisualizationsEvent.factory

    @Test
    fun preStatsOpenLeavesOutEmptyDetailsButSendsEmptyTabAndOptions() {
        val event = factory.preStatsOpen(
            provider = "", eventName = "A - B", eventPosition = null, sportType = "FOOT", matchType = "",
            pageType = null, selectedTab = "", optionSelected = "", clickOption = "",
        )

        assertEquals("Visualizations", event.eventName)
        assertEquals(
            mapOf(
                "event_category" to "Visualizations", "event_action" to "Pre Stats", "event_label" to "Pre Stats Open",
                "isEventLive" to "no", "sportType" to "FOOT", "event_name" to "A - B",
                "selectedTab" to "", "optionSelected" to "", "clickOption" to "",
            ),
            event.properties.values,
        )
    }

    @Test
    fun universalParamsBecomeCategoryActionAndLabelAndTheRestIsCopiedAsGiven() {
        val params = mutableMapOf<String?, Any?>(
            "universalCategory" to "Stats", "universalAction" to "Open", "universalText" to "Lineups", "tab" to 3,
        )
        val event = factory.fromUniversalParams(params)
        val bare = factory.fromUniversalParams(mutableMapOf("tab" to "x"))

        assertEquals("Stats", event.eventName)
        assertEquals(
            mapOf("event_category" to "Stats", "event_action" to "Open", "event_label" to "Lineups", "tab" to 3),
            event.properties.values,
        )
        assertEquals(4, params.size)
        assertEquals("Visualizations", bare.eventName)
        assertEquals(mapOf("tab" to "x"), bare.properties.values)
    }

    @Test
    fun matchSelectionNamesTheEventByItsTeamsAndTheLeagueByItsMatchType() {
        val values = factory.fromMatchSelection(
            action = "Match", label = "Select", sportType = null, playerTeams = "A v B", matchType = "Premier",
            loggedIn = null, selectedTab = "Stats",
        ).properties.values

        assertEquals("A v B", values["eventName"])
        assertEquals("Premier", values["League"])
        assertEquals("", values["sportType"])
        assertEquals("false", values["loginStatus"])
        assertEquals("", values["clickOption"])
        assertEquals("", values["pageType"])
        assertEquals("Stats", values["selectedTab"])
        assertEquals(false, values.containsKey("optionSelected"))
    }

    @Test
    fun anEligibleStreamAccessIsAStreamEventTellingTheIframeFromTheNativePlayer() {
        val iframe = factory.videoStreamEligibleAccess(3, "A v B", null, "FOOT", iframe = true).properties.values
        val native = factory.videoStreamEligibleAccess(null, null, "Cup", null, iframe = false).properties.values

        assertEquals(
            mapOf(
                "event_category" to "Visualizations", "event_action" to "Stream",
                "event_label" to "VideoStream Eligible User Access Attempt", "provider" to "3", "clickOption" to "iFrame",
                "playerTeams" to "A v B", "matchType" to "", "sportType" to "FOOT",
            ),
            iframe,
        )
        assertEquals("native", native["clickOption"])
        assertEquals("", native["provider"])
        assertEquals("", native["playerTeams"])
    }
}
