package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.League
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.Sport
import gr.valdelor.sportsbook.models.danae.Sports
import gr.valdelor.sportsbook.models.danae.Zone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EventDeletionTest {

    private fun event(id: Long, marketId: Long) = DanaeLiveEvent(
        id, "A - B", 1, 0, true, 2L, null, mutableListOf(marketId), null, "FOOT", 0L, 0, null, 0L, false,
        false, false, false, false, 3L, false, false, false, false, null
    )

    @Test
    fun leagueZoneAndSportGoOnlyWithTheirLastEvent() {
        val state = LiveOverviewState(
            events = mutableMapOf(1L to event(1L, 10L), 2L to event(2L, 20L)),
            leagues = mutableMapOf(2L to League(0, mutableListOf(1L, 2L), 2L, "League")),
            markets = mutableMapOf(10L to Market(id = 10L), 20L to Market(id = 20L)),
            selections = mutableMapOf(),
            sports = Sports(
                allIds = mutableListOf("FOOT"),
                byId = mutableMapOf("FOOT" to Sport(0, "FOOT", "Football", 1, mutableListOf(3L))),
                byIdLeagueIdList = mutableMapOf("FOOT" to mutableListOf(2L)),
            ),
            version = 0L,
            zones = mutableMapOf(3L to Zone(0, 3L, mutableListOf(2L), "Zone")),
        )

        EventDeletion.handleMessage(DanaeMessage(eventId = 1L, payload = EventDeletion), state)

        assertEquals(setOf(2L), state.events.keys)
        assertEquals(setOf(20L), state.markets!!.keys)
        assertEquals(listOf(2L), state.leagues[2L]!!.eventIdList)
        assertTrue(state.zones.containsKey(3L))
        assertEquals(listOf("FOOT"), state.sports.allIds)

        EventDeletion.handleMessage(DanaeMessage(eventId = 2L, payload = EventDeletion), state)

        assertTrue(state.events.isEmpty())
        assertTrue(state.markets!!.isEmpty())
        assertFalse(state.leagues.containsKey(2L))
        assertFalse(state.zones.containsKey(3L))
        assertTrue(state.sports.allIds.isEmpty())
        assertFalse(state.sports.byId.containsKey("FOOT"))
        // the sport's league list entry stays, without the league
        assertEquals(emptyList<Long>(), state.sports.byIdLeagueIdList["FOOT"])
    }
}
