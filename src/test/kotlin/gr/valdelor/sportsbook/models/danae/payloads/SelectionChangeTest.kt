package gr.valdelor.sportsbook.models.danae.payloads

import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import org.junit.Assert.assertEquals
import org.junit.Test

/** A selection's name and order change; the fields the payload lacks keep their values. */
class SelectionChangeTest {

    private fun state() = DanaeLiveEventState(
        selections = mutableMapOf(201L to DanaeSelectionDto(0, 1, "Over 2.5", 201L, null, false, "Over", 1.8, renderingLayout = 0))
    )

    private fun DanaeLiveEventState.receive(payload: SelectionChange) =
        payload.handleEventMessage(DanaeMessage(version = 2L, eventId = 1L, payload = payload), this)

    @Test
    fun onlyTheGivenFieldsOfAKnownSelectionChange() {
        val state = state()

        state.receive(SelectionChange(201L, null, 3))
        assertEquals("Over", state.selections[201L]!!.name)
        assertEquals(3, state.selections[201L]!!.displayOrder)

        state.receive(SelectionChange(201L, "Over 3.5", null))
        assertEquals("Over 3.5", state.selections[201L]!!.name)
        assertEquals(3, state.selections[201L]!!.displayOrder)
    }

    @Test
    fun anUnknownSelectionIsNotAdded() {
        val state = state()

        state.receive(SelectionChange(999L, "Under", 2))

        assertEquals(setOf(201L), state.selections.keys)
    }
}
