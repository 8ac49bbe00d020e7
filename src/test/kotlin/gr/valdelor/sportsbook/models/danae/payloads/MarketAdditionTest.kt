package gr.valdelor.sportsbook.models.danae.payloads

import com.selrinix.sportsbook.network.model.DanaeSelectionDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.Sports
import org.junit.Assert.assertEquals
import org.junit.Test

/** New markets and selections joining a live event, in the event page and in the overview. */
class MarketAdditionTest {

    private fun event(id: Long, marketIds: MutableList<Long>) = DanaeLiveEvent(
        id, "A - B", 1, 0, true, 2L, null, marketIds, null, "FOOT", 0L, marketIds.size, null, 1L,
        false, false, false, false, false, 3L, false, false, false, false, null
    )

    private fun selection(id: Long, displayOrder: Int) =
        DanaeSelectionDto(0, displayOrder, "S$id", id, null, false, "S$id", 1.5, null, 0)

    private fun newSelection(id: Long, displayOrder: Int) =
        NewEventSelection(0, displayOrder, "S$id", id, null, false, "S$id", 2.0, null, 0)

    private fun newMarket(id: Long, displayOrder: Int, vararg selections: NewEventSelection) =
        NewEventMarket(displayOrder, id, 0L, "M$id", 0, selections.toList(), "T", 5, false, false)

    @Test
    fun newMarketsTakeTheirPlaceByDisplayOrderWithTheirSelectionsInOrder() {
        val state = DanaeLiveEventState(
            event = event(1L, mutableListOf(10L, 30L)),
            markets = mutableMapOf(
                10L to Market(displayOrder = 1, id = 10L, selectionIdList = mutableListOf(101L, 102L)),
                30L to Market(displayOrder = 3, id = 30L)
            ),
            selections = mutableMapOf(101L to selection(101L, 1), 102L to selection(102L, 2))
        )
        val payload = MarketAddition(
            markets = listOf(newMarket(20L, 2, newSelection(202L, 2), newSelection(201L, 1))),
            selections = mapOf(10L to listOf(newSelection(103L, 0))),
            totalMarketsAvailable = 7
        )

        payload.handleEventMessage(DanaeMessage(version = 2L, eventId = 1L, payload = payload), state)

        assertEquals(listOf(10L, 20L, 30L), state.event!!.marketIdList)
        assertEquals("M20", state.markets[20L]!!.name)
        assertEquals(listOf(201L, 202L), state.markets[20L]!!.selectionIdList)
        // a selection sent for a held market joins it in its display order
        assertEquals(listOf(103L, 101L, 102L), state.markets[10L]!!.selectionIdList)
        assertEquals(2.0, state.selections[201L]!!.price, 0.0)
        assertEquals(setOf(101L, 102L, 103L, 201L, 202L), state.selections.keys)
        assertEquals(7, state.event!!.totalMarketsAvailable)
    }

    @Test
    fun inTheOverviewOnlyTheMessagesEventGetsTheMarket() {
        val first = event(1L, mutableListOf(10L))
        val second = event(2L, mutableListOf(50L))
        val state = LiveOverviewState(
            events = mutableMapOf(1L to first, 2L to second),
            leagues = mutableMapOf(),
            markets = mutableMapOf(
                10L to Market(displayOrder = 1, id = 10L),
                50L to Market(displayOrder = 0, id = 50L)
            ),
            selections = mutableMapOf(),
            sports = Sports(allIds = mutableListOf(), byId = mutableMapOf(), byIdLeagueIdList = mutableMapOf()),
            version = 0L,
            zones = mutableMapOf()
        )
        val payload = MarketAddition(listOf(newMarket(20L, 2, newSelection(201L, 1))), null, 4)

        payload.handleMessage(DanaeMessage(version = 2L, eventId = 1L, payload = payload), state)

        // market 50 of the other event comes first by display order, yet stays out of this event
        assertEquals(listOf(10L, 20L), first.marketIdList)
        assertEquals(4, first.totalMarketsAvailable)
        assertEquals(listOf(50L), second.marketIdList)
        assertEquals(1, second.totalMarketsAvailable)
        assertEquals(listOf(201L), state.markets!![20L]!!.selectionIdList)
    }
}
