package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.Market
import org.junit.Assert.assertEquals
import org.junit.Test

/** The live event's market order, selection order and balanced line per market type. */
class MarketOrderingTest {

    /** Markets 20 and 21 are lines of type 5 (20 balanced), market 30 of type 6 (balanced). */
    private fun state() = DanaeLiveEventState(
        event = DanaeLiveEvent(
            1L, "A - B", 1, 0, true, 2L, null, mutableListOf(20L, 21L, 30L), null, "FOOT", 0L, 3, null, 1L,
            false, false, false, false, false, 3L, false, false, false, false, null
        ),
        markets = mutableMapOf(
            20L to Market(id = 20L, typeId = 5, selectionIdList = mutableListOf(201L, 202L), isBalanced = true),
            21L to Market(id = 21L, typeId = 5, selectionIdList = mutableListOf(211L, 212L)),
            30L to Market(id = 30L, typeId = 6, selectionIdList = mutableListOf(301L, 302L), isBalanced = true)
        )
    )

    private fun DanaeLiveEventState.receive(payload: MarketOrdering) =
        payload.handleEventMessage(DanaeMessage(version = 2L, eventId = 1L, payload = payload), this)

    private val DanaeLiveEventState.balanced get() = markets.values.filter { it.isBalanced }.map { it.id }

    @Test
    fun theMessageSetsTheOrderAndOneBalancedLinePerType() {
        val state = state()

        state.receive(MarketOrdering(listOf(30L, 21L, 20L), mapOf(21L to listOf(212L, 211L)), mapOf(5 to 21L)))

        assertEquals(listOf(30L, 21L, 20L), state.event!!.marketIdList)
        assertEquals(listOf(212L, 211L), state.markets[21L]!!.selectionIdList)
        assertEquals(listOf(201L, 202L), state.markets[20L]!!.selectionIdList)
        // type 6 has no balanced line in the message, so market 30 is no longer one
        assertEquals(listOf(21L), state.balanced)
    }

    @Test
    fun whatTheMessageLeavesOutStaysAsItWas() {
        val state = state()

        state.receive(MarketOrdering(null, null, null))

        assertEquals(listOf(20L, 21L, 30L), state.event!!.marketIdList)
        assertEquals(listOf(20L, 30L), state.balanced)
    }
}
