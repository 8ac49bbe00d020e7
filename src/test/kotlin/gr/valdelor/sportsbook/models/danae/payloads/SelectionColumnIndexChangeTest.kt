package gr.valdelor.sportsbook.models.danae.payloads

import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Sports
import org.junit.Assert.assertEquals
import org.junit.Test

/** The overview's selection columns move only for an event it shows, and only for selections it holds. */
class SelectionColumnIndexChangeTest {

    private fun selection(id: Long) = DanaeSelectionDto(0, 0, "S$id", id, null, false, "S$id", 1.9, renderingLayout = 0)

    private fun state() = LiveOverviewState(
        events = mutableMapOf(
            1L to DanaeLiveEvent(
                1L, "A - B", 1, 0, true, 2L, null, mutableListOf(20L), null, "FOOT", 0L, 1, null, 1L,
                false, false, false, false, false, 3L, false, false, false, false, null
            )
        ),
        leagues = mutableMapOf(),
        markets = mutableMapOf(),
        selections = mutableMapOf(201L to selection(201L), 202L to selection(202L)),
        sports = Sports(mutableListOf(), mutableMapOf(), mutableMapOf()),
        version = 0L,
        zones = mutableMapOf()
    )

    private fun LiveOverviewState.receive(eventId: Long, payload: SelectionColumnIndexChange) =
        payload.handleMessage(DanaeMessage(version = 2L, eventId = eventId, payload = payload), this)

    @Test
    fun theShownEventsKnownSelectionsMoveToTheirNewColumns() {
        val state = state()

        state.receive(1L, SelectionColumnIndexChange(mapOf(202L to 2, 999L to 1)))

        assertEquals(0, state.selections!![201L]!!.columnIndex)
        assertEquals(2, state.selections!![202L]!!.columnIndex)
        assertEquals(setOf(201L, 202L), state.selections!!.keys)
    }

    @Test
    fun aMessageForAnEventTheOverviewDoesNotShowChangesNothing() {
        val state = state()

        state.receive(7L, SelectionColumnIndexChange(mapOf(202L to 2)))

        assertEquals(0, state.selections!![202L]!!.columnIndex)
    }
}
