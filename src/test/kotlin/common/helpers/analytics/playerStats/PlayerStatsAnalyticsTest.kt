package common.helpers.analytics.playerStats

import org.junit.Assert.assertEquals
import org.junit.Test

class PlayerStatsAnalyticsTest {

    @Test
    fun anEventCarriesItsNameCategoryAndActionAndOnlyTheOptionalValuesGiven() {
        val full = PlayerStatsAnalytics.build(
            "TeamsClicks", "TeamsClicks", "Team Click", "Arsenal", "Stats", "Top scorers", "Drop Down Team Page", "prematch", "FOOT", "TeamPage", "17",
        )
        val bare = PlayerStatsAnalytics.build("TeamsClicks", "TeamsClicks", "Team Click", null, null, null, null, null, null, null)

        assertEquals("TeamsClicks", full.eventName)
        assertEquals(
            mapOf(
                "event_category" to "TeamsClicks", "event_label" to "Arsenal", "event_action" to "Team Click", "selectedTab" to "Stats",
                "sportType" to "FOOT", "pageType" to "TeamPage", "blockHeader" to "Top scorers", "optinSource" to "Drop Down Team Page",
                "matchType" to "prematch", "leagueId" to "17",
            ),
            full.properties.values,
        )
        assertEquals(mapOf("event_category" to "TeamsClicks", "event_action" to "Team Click"), bare.properties.values)
    }
}
