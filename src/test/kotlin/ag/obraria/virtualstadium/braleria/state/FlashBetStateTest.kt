package ag.obraria.virtualstadium.braleria.state

import ag.obraria.virtualstadium.braleria.model.EventMarket
import ag.obraria.virtualstadium.braleria.model.FlashBetData
import ag.obraria.virtualstadium.braleria.model.Market2
import ag.obraria.virtualstadium.braleria.model.MarketStatus
import ag.obraria.virtualstadium.datasdk.model.EventIcon
import ag.obraria.virtualstadium.datasdk.model.MessageEvent
import ag.obraria.virtualstadium.datasdk.model.MessageEventType
import ag.obraria.virtualstadium.datasdk.model.Outcome
import ag.obraria.virtualstadium.datasdk.model.Sport
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class FlashBetStateTest {

    private fun market(status: MarketStatus, betStopTimeoutSeconds: Int) = EventMarket(
        event = MessageEvent(
            messageId = "m1", srEventId = "sr:match:1", externalId = null, metadata = null, tag = null,
            sport = Sport.SOCCER, type = MessageEventType.GOAL, icon = EventIcon.SOCCER_GOAL, title = "Goal",
            translationKey = null, message = emptyList(), boldEventInfoSection = null,
            eventDurationSeconds = 60, betStopTimeoutSeconds = betStopTimeoutSeconds,
        ),
        market = Market2("1", "1X2", status, listOf(Outcome("1", "Home")), onOutcomeClicked = {}),
    )

    @Test
    fun aMarketSuspendedPastTheBetStopTimeoutEndsTheFlashBet() = runTest {
        val flashBet = FlashBetState()

        flashBet.handleEvent(market(MarketStatus.SUSPENDED, betStopTimeoutSeconds = 3))

        // Suspension is counted in whole seconds and does not move the progress.
        assertEquals(3_000L, testScheduler.currentTime)
        assertEquals(FlashBetData(), flashBet.state.value)
    }

    @Test
    fun aNewMarketStopsTheEarlierTimerAndIsTimedItself() = runTest {
        val flashBet = FlashBetState()
        val next = market(MarketStatus.SUSPENDED, betStopTimeoutSeconds = 5)

        launch { flashBet.handleEvent(market(MarketStatus.SUSPENDED, betStopTimeoutSeconds = 3)) }
        advanceTimeBy(1_500)
        launch { flashBet.handleEvent(next) }
        advanceTimeBy(2_000)

        // The first timer would have ended the flash bet at 3 s; the new market stays until its own timeout.
        assertEquals(next, flashBet.state.value.eventMarket)
        advanceUntilIdle()
        assertEquals(6_500L, testScheduler.currentTime)
        assertEquals(FlashBetData(), flashBet.state.value)
    }
}
