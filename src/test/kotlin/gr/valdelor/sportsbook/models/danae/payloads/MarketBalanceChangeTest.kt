package gr.valdelor.sportsbook.models.danae.payloads

import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.Sports
import org.junit.Assert.assertEquals
import org.junit.Test

/** The live overview's balanced line: a market replaced by another takes its slot, or goes last. */
class MarketBalanceChangeTest {

    private fun selection(id: Long) = DanaeSelectionDto(0, 0, "S$id", id, null, false, "S$id", 1.9, renderingLayout = 0)

    /** Event 1 shows markets 10, 20 and 30; market 20 holds selections 201 and 202. */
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
            20L to Market(id = 20L, selectionIdList = mutableListOf(201L, 202L)),
            30L to Market(id = 30L)
        ),
        selections = mutableMapOf(201L to selection(201L), 202L to selection(202L)),
        sports = Sports(mutableListOf(), mutableMapOf(), mutableMapOf()),
        version = 0L,
        zones = mutableMapOf()
    )

    private fun balancedMarket(id: Long) = NewEventMarket(
        0, id, 0L, "Total goals", 0,
        listOf(NewEventSelection(0, 0, "Over", id * 10 + 1, null, false, "Over", 1.8, renderingLayout = 0)),
        "OU", 1, false, false
    )

    private fun LiveOverviewState.receive(payload: MarketBalanceChange) =
        payload.handleMessage(DanaeMessage(version = 2L, eventId = 1L, payload = payload), this)

    @Test
    fun theNewLineTakesTheOldMarketsSlot() {
        val state = state()

        state.receive(MarketBalanceChange(20L, balancedMarket(21L), 4))

        val event = state.events[1L]!!
        assertEquals(listOf(10L, 21L, 30L), event.marketIdList)
        assertEquals(4, event.totalMarketsAvailable)
        assertEquals(setOf(10L, 21L, 30L), state.markets!!.keys)
        assertEquals(listOf(211L), state.markets!![21L]!!.selectionIdList)
        // the old market's selections go with it
        assertEquals(setOf(211L), state.selections!!.keys)
    }

    @Test
    fun withoutAListedOldMarketTheNewLineGoesLast() {
        val state = state()

        state.receive(MarketBalanceChange(null, balancedMarket(41L), 4))
        state.receive(MarketBalanceChange(99L, balancedMarket(51L), 5))

        assertEquals(listOf(10L, 20L, 30L, 41L, 51L), state.events[1L]!!.marketIdList)
        assertEquals(setOf(10L, 20L, 30L, 41L, 51L), state.markets!!.keys)
    }
}
