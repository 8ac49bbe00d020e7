package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.League
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Sport
import gr.valdelor.sportsbook.models.danae.Sports
import gr.valdelor.sportsbook.models.danae.Zone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The live overview's new events: their league's place under the sport and the event's place in its league. */
class NewEventTest {

    private fun event(id: Long, leagueId: Long, displayOrder: Int, startTime: Long) = DanaeLiveEvent(
        id, "A - B", 1, displayOrder, true, leagueId, null, mutableListOf(), null, "FOOT", startTime, 0, null, 1L,
        false, false, false, false, false, 3L, false, false, false, false, null
    )

    /** Football, zone 3, leagues 11, 13 and 15 (display orders 1, 3, 5), one event each. */
    private fun state() = LiveOverviewState(
        events = mutableMapOf(
            101L to event(101L, 11L, 0, 1000L),
            103L to event(103L, 13L, 0, 2000L),
            105L to event(105L, 15L, 0, 1000L)
        ),
        leagues = mutableMapOf(
            11L to League(1, mutableListOf(101L), 11L, "L1"),
            13L to League(3, mutableListOf(103L), 13L, "L3"),
            15L to League(5, mutableListOf(105L), 15L, "L5")
        ),
        markets = mutableMapOf(),
        selections = mutableMapOf(),
        sports = Sports(
            allIds = mutableListOf("FOOT"),
            byId = mutableMapOf("FOOT" to Sport(0, "FOOT", "Football", 1, mutableListOf(3L))),
            byIdLeagueIdList = mutableMapOf("FOOT" to mutableListOf(11L, 13L, 15L))
        ),
        version = 0L,
        zones = mutableMapOf(3L to Zone(0, 3L, mutableListOf(11L, 13L, 15L), "Zone"))
    )

    private fun newEvent(
        league: League,
        sport: Sport = Sport(0, "FOOT", "Football", 1, null),
        zone: Zone = Zone(0, 3L, null, "Zone"),
        displayOrder: Int = 0,
        startTime: Long = 1000L
    ) = NewEvent(
        sport, zone, league, emptyList(), 1, "C - D", 0, null, null, false, false, false, false, true, false,
        false, false, startTime, false, null, false, displayOrder, null, null, emptyList()
    )

    private fun LiveOverviewState.receive(eventId: Long, payload: NewEvent) =
        payload.handleMessage(DanaeMessage(version = 1L, eventId = eventId, payload = payload), this)

    @Test
    fun aNewLeagueTakesItsPlaceByDisplayOrder() {
        val state = state()

        state.receive(104L, newEvent(League(4, null, 14L, "L4")))

        assertEquals(listOf(11L, 13L, 14L, 15L), state.sports.byIdLeagueIdList["FOOT"])
        assertEquals(listOf(11L, 13L, 15L, 14L), state.zones[3L]!!.leagueIdList)
        assertEquals(listOf(104L), state.leagues[14L]!!.eventIdList)
        assertEquals(14L, state.events[104L]!!.leagueId)

        // no league with a greater order: the new one goes last
        state.receive(109L, newEvent(League(9, null, 19L, "L9")))

        assertEquals(listOf(11L, 13L, 14L, 15L, 19L), state.sports.byIdLeagueIdList["FOOT"])
    }

    @Test
    fun aZoneWithNoLeagueListGetsTheNewLeague() {
        val state = state()
        state.zones[3L]!!.leagueIdList = null

        state.receive(104L, newEvent(League(4, null, 14L, "L4")))

        assertEquals(listOf(14L), state.zones[3L]!!.leagueIdList)
    }

    @Test
    fun aNewEventJoinsItsLeagueByDisplayOrderThenStartTime() {
        val state = state()

        state.receive(203L, newEvent(League(3, null, 13L, "L3"), startTime = 500L))
        state.receive(303L, newEvent(League(3, null, 13L, "L3"), displayOrder = 1, startTime = 100L))

        assertEquals(listOf(203L, 103L, 303L), state.leagues[13L]!!.eventIdList)
        // the league was listed already
        assertEquals(listOf(11L, 13L, 15L), state.sports.byIdLeagueIdList["FOOT"])
    }

    @Test
    fun aNewSportComesWithItsZoneAndLeague() {
        val state = state()

        state.receive(
            401L,
            newEvent(League(1, null, 41L, "B1"), sport = Sport(1, "BASK", "Basketball", 2, null), zone = Zone(0, 7L, null, "Z7"))
        )

        assertEquals(listOf("FOOT", "BASK"), state.sports.allIds)
        assertEquals(listOf(41L), state.sports.byIdLeagueIdList["BASK"])
        assertEquals(listOf(7L), state.sports.byId["BASK"]!!.zoneIdList)
        assertEquals(listOf(41L), state.zones[7L]!!.leagueIdList)
        assertTrue(state.events.containsKey(401L))
        assertEquals(listOf(11L, 13L, 15L), state.sports.byIdLeagueIdList["FOOT"])
    }
}
