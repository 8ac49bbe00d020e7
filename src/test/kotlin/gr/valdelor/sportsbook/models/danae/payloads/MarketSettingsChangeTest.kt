package gr.valdelor.sportsbook.models.danae.payloads

import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.Sports
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A market's settings: name, suspension, order and close time, and the event's market total. */
class MarketSettingsChangeTest {

    private fun event() = DanaeLiveEvent(
        1L, "A - B", 1, 0, true, 2L, null, mutableListOf(20L), null, "FOOT", 0L, 3, null, 1L,
        false, false, false, false, false, 3L, false, false, false, false, null
    )

    private fun suspendedMarket() = Market(displayOrder = 1, id = 20L, name = "Total goals", isSuspended = true)

    @Test
    fun anOverviewMarketTakesTheNewSettingsAndAMissingSuspensionLiftsIt() {
        val state = LiveOverviewState(
            events = mutableMapOf(1L to event()),
            leagues = mutableMapOf(),
            markets = mutableMapOf(20L to suspendedMarket()),
            selections = mutableMapOf(),
            sports = Sports(mutableListOf(), mutableMapOf(), mutableMapOf()),
            version = 0L,
            zones = mutableMapOf()
        )
        val payload = MarketSettingsChange(20L, "Total goals 2.5", null, 5, 99_000L, 7)

        payload.handleMessage(DanaeMessage(version = 2L, eventId = 1L, payload = payload), state)

        val market = state.markets!![20L]!!
        assertEquals("Total goals 2.5", market.name)
        assertFalse(market.isSuspended)
        assertEquals(5, market.displayOrder)
        assertEquals(99_000L, market.marketCloseTimeMillis)
        assertEquals(7, state.events[1L]!!.totalMarketsAvailable)
    }

    @Test
    fun anEventPageKeepsItsMarketTotalWhenThePayloadHasNone() {
        val state = DanaeLiveEventState(event = event(), markets = mutableMapOf(20L to suspendedMarket()))
        val payload = MarketSettingsChange(20L, "Total goals", true, 2, 0L)

        payload.handleEventMessage(DanaeMessage(version = 2L, eventId = 1L, payload = payload), state)

        assertTrue(state.markets[20L]!!.isSuspended)
        assertEquals(2, state.markets[20L]!!.displayOrder)
        assertEquals(3, state.event!!.totalMarketsAvailable)
    }
}
