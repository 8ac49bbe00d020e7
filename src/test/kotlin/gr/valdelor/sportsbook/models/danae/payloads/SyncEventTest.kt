package gr.valdelor.sportsbook.models.danae.payloads

import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.Sports
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** A synced event replacing the overview's copy of it. */
class SyncEventTest {

    private fun event(id: Long, marketIds: MutableList<Long>) = DanaeLiveEvent(
        id, "A - B", 1, 0, true, 2L, null, marketIds, null, "FOOT", 0L, marketIds.size, null, 1L,
        false, false, false, false, false, 3L, false, false, false, false, null
    )

    private fun selection(id: Long) = DanaeSelectionDto(0, 0, "S$id", id, null, false, "S$id", 1.5, null, 0)

    /** Event 1 holds market 10 (selection 101), event 2 market 20 (selection 201). */
    private fun overview() = LiveOverviewState(
        events = mutableMapOf(1L to event(1L, mutableListOf(10L)), 2L to event(2L, mutableListOf(20L))),
        leagues = mutableMapOf(),
        markets = mutableMapOf(
            10L to Market(id = 10L, selectionIdList = mutableListOf(101L)),
            20L to Market(id = 20L, selectionIdList = mutableListOf(201L))
        ),
        selections = mutableMapOf(101L to selection(101L), 201L to selection(201L)),
        sports = Sports(allIds = mutableListOf(), byId = mutableMapOf(), byIdLeagueIdList = mutableMapOf()),
        version = 0L,
        zones = mutableMapOf()
    )

    private fun sync(id: Long) = SyncEvent(
        event(id, mutableListOf(11L)),
        mutableMapOf(11L to Market(id = 11L, selectionIdList = mutableListOf(111L))),
        mutableMapOf(111L to selection(111L))
    )

    @Test
    fun aTrackedEventIsReplacedWithoutItsOldMarketsAndSelections() {
        val state = overview()
        val payload = sync(1L)

        payload.handleMessage(DanaeMessage(eventId = 1L, payload = payload), state)

        assertSame(payload.event, state.events[1L])
        assertEquals(setOf(11L, 20L), state.markets!!.keys)
        assertEquals(setOf(111L, 201L), state.selections!!.keys)
    }

    @Test
    fun anEventTheOverviewDoesNotTrackIsNotAdded() {
        val state = overview()
        val payload = sync(3L)

        payload.handleMessage(DanaeMessage(eventId = 3L, payload = payload), state)

        assertEquals(setOf(1L, 2L), state.events.keys)
        assertEquals(setOf(10L, 20L), state.markets!!.keys)
        assertEquals(setOf(101L, 201L), state.selections!!.keys)
    }
}
