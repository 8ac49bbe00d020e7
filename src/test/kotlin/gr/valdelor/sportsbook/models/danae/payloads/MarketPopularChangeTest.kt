package gr.valdelor.sportsbook.models.danae.payloads

import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.Sports
import org.junit.Assert.assertEquals
import org.junit.Test

/** The live overview's popular market: the new one goes first, the old one leaves only when asked to. */
class MarketPopularChangeTest {

    private fun selection(id: Long) = DanaeSelectionDto(0, 0, "S$id", id, null, false, "S$id", 1.9, renderingLayout = 0)

    /** Event 1 shows markets 10, 20 and 30; market 20 holds selection 201. */
    private fun state() = LiveOverviewState(
        events = mutableMapOf(
            1L to DanaeLiveEvent(
                1L, "A - B", 1, 0, true, 2L, null, mutableListOf(10L, 20L, 30L), null, "FOOT", 0L, 3, null, 1L,
                false, false, false, false, false, 3L, false, false, false, false, null
            )
        ),
        leagues = mutableMapOf(),
        markets = mutableMapOf(
            10L to Market(id = 10L),
            20L to Market(id = 20L, selectionIdList = mutableListOf(201L)),
            30L to Market(id = 30L)
        ),
        selections = mutableMapOf(201L to selection(201L)),
        sports = Sports(mutableListOf(), mutableMapOf(), mutableMapOf()),
        version = 0L,
        zones = mutableMapOf()
    )

    /** Market [id] with "Under" (display order 2) sent before "Over" (display order 1). */
    private fun popularMarket(id: Long) = NewEventMarket(
        0, id, 0L, "Total goals", 0,
        listOf(
            NewEventSelection(0, 2, "Under", id * 10 + 2, null, false, "Under", 2.0, renderingLayout = 0),
            NewEventSelection(0, 1, "Over", id * 10 + 1, null, false, "Over", 1.8, renderingLayout = 0)
        ),
        "OU", 1, false, false
    )

    private fun LiveOverviewState.receive(payload: MarketPopularChange) =
        payload.handleMessage(DanaeMessage(version = 2L, eventId = 1L, payload = payload), this)

    @Test
    fun thePopularMarketLeadsTheEventAndReplacesTheOldOne() {
        val state = state()

        state.receive(MarketPopularChange(20L, true, popularMarket(21L), 4))

        val event = state.events[1L]!!
        assertEquals(listOf(21L, 10L, 30L), event.marketIdList)
        assertEquals(4, event.totalMarketsAvailable)
        assertEquals(setOf(10L, 21L, 30L), state.markets!!.keys)
        // its selections come in, in their display order
        assertEquals(listOf(211L, 212L), state.markets!![21L]!!.selectionIdList)
        assertEquals(setOf(201L, 211L, 212L), state.selections!!.keys)
    }

    @Test
    fun theOldMarketStaysWhenItIsNotToBeDeleted() {
        val state = state()

        state.receive(MarketPopularChange(20L, false, popularMarket(21L), 4))

        assertEquals(listOf(21L, 10L, 20L, 30L), state.events[1L]!!.marketIdList)
        assertEquals(setOf(10L, 20L, 21L, 30L), state.markets!!.keys)
    }
}
