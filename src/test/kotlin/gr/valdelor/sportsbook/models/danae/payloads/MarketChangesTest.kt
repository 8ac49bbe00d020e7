package gr.valdelor.sportsbook.models.danae.payloads

import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.MarketStatus
import gr.valdelor.sportsbook.models.danae.SelectionStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Price and suspension changes of a live event's markets and selections. */
class MarketChangesTest {

    /** Market 10 (suspended) holds selection 101 at 1.5, suspended. */
    private fun state() = DanaeLiveEventState(
        event = DanaeLiveEvent(
            1L, "A - B", 1, 0, true, 2L, null, mutableListOf(10L), null, "FOOT", 0L, 5, null, 1L,
            false, false, false, false, false, 3L, false, false, false, false, null
        ),
        markets = mutableMapOf(10L to Market(id = 10L, selectionIdList = mutableListOf(101L), isSuspended = true)),
        selections = mutableMapOf(101L to DanaeSelectionDto(0, 0, "Home", 101L, null, true, "Home", 1.5, null, 0))
    )

    private fun DanaeLiveEventState.receive(payload: MarketChanges) =
        payload.handleEventMessage(DanaeMessage(version = 2L, eventId = 1L, payload = payload), this)

    @Test
    fun heldMarketsAndSelectionsTakeTheNewStateAndUnknownOnesStayOut() {
        val state = state()
        val before = state.selections[101L]!!

        state.receive(
            MarketChanges(
                listOf(MarketStatus(10L), MarketStatus(99L, true)),
                mapOf(10L to listOf(SelectionStatus(101L, null, 1.8, 2.0, 10), SelectionStatus(999L, true, 3.0)))
            )
        )

        // no suspension flag means not suspended
        assertFalse(state.markets[10L]!!.isSuspended)
        assertFalse(state.markets.containsKey(99L))
        val after = state.selections[101L]!!
        assertFalse(after.isSuspended)
        assertEquals(1.8, after.price, 0.0)
        assertEquals(2.0, after.originalPrice!!, 0.0)
        assertEquals(10, after.percentageOffer)
        assertEquals("Home", after.name)
        assertFalse(state.selections.containsKey(999L))
        // the stored entry is a new copy: a holder of the old one keeps the earlier price
        assertEquals(1.5, before.price, 0.0)
        assertEquals(5, state.event!!.totalMarketsAvailable)
    }

    @Test
    fun aTotalAloneUpdatesTheCountOnly() {
        val state = state()

        state.receive(MarketChanges(null, emptyMap(), totalMarketsAvailable = 8))

        assertEquals(8, state.event!!.totalMarketsAvailable)
        assertTrue(state.markets[10L]!!.isSuspended)
        assertTrue(state.selections[101L]!!.isSuspended)
        assertNull(state.selections[101L]!!.originalPrice)
    }
}
