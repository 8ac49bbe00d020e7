package gr.valdelor.sportsbook.models.danae.payloads

import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.Market
import org.junit.Assert.assertEquals
import org.junit.Test

/** Markets and selections taken off a live event. */
class MarketDeletionTest {

    private fun selection(id: Long) = DanaeSelectionDto(0, 0, "S$id", id, null, false, "S$id", 1.5, null, 0)

    /** Market 10 holds 101 and 102, market 20 holds 201 and 202; the event counts 5 markets. */
    private fun state() = DanaeLiveEventState(
        event = DanaeLiveEvent(
            1L, "A - B", 1, 0, true, 2L, null, mutableListOf(10L, 20L), null, "FOOT", 0L, 5, null, 1L,
            false, false, false, false, false, 3L, false, false, false, false, null
        ),
        markets = mutableMapOf(
            10L to Market(id = 10L, selectionIdList = mutableListOf(101L, 102L)),
            20L to Market(id = 20L, selectionIdList = mutableListOf(201L, 202L))
        ),
        selections = listOf(101L, 102L, 201L, 202L).associateWith { selection(it) }.toMutableMap()
    )

    private fun DanaeLiveEventState.receive(payload: MarketDeletion) =
        payload.handleEventMessage(DanaeMessage(version = 2L, eventId = 1L, payload = payload), this)

    @Test
    fun aMarketGoesWithItsSelectionsAndASingleSelectionFromItsMarket() {
        val state = state()

        state.receive(MarketDeletion(listOf(10L), mapOf(20L to listOf(202L)), totalMarketsAvailable = 1))

        assertEquals(listOf(20L), state.event!!.marketIdList)
        assertEquals(setOf(20L), state.markets.keys)
        assertEquals(listOf(201L), state.markets[20L]!!.selectionIdList)
        assertEquals(setOf(201L), state.selections.keys)
        assertEquals(1, state.event!!.totalMarketsAvailable)
    }

    @Test
    fun withoutATotalTheEventKeepsItsCount() {
        val state = state()

        state.receive(MarketDeletion(null, mapOf(10L to listOf(101L))))

        assertEquals(5, state.event!!.totalMarketsAvailable)
        assertEquals(listOf(10L, 20L), state.event!!.marketIdList)
        assertEquals(listOf(102L), state.markets[10L]!!.selectionIdList)
        assertEquals(setOf(102L, 201L, 202L), state.selections.keys)
    }
}
