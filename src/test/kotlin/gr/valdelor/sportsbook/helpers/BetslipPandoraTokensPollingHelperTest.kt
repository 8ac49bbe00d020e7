package gr.valdelor.sportsbook.helpers

import com.selrinix.utils.concurrency.DispatcherProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class BetslipPandoraTokensPollingHelperTest {

    private class Handler(var allowed: Boolean) : StatefulActionHandler {
        var fetches = 0
        override fun execute() { fetches++ }
        override fun canPerform() = allowed
    }

    @Test
    fun fetchesOncePerIntervalOnlyWhileAllowedAndSecondStartSwapsHandler() {
        val scheduler = TestCoroutineScheduler()
        val dispatcher = StandardTestDispatcher(scheduler)
        val helper = BetslipPandoraTokensPollingHelper(DispatcherProvider(dispatcher, dispatcher, dispatcher))
        helper.pollInterval = 60_000L
        val first = Handler(allowed = false)

        helper.start(first)
        scheduler.advanceTimeBy(5_500L)
        assertEquals(0, first.fetches)

        // Once allowed, the condition is checked again within a second, then the interval applies.
        first.allowed = true
        scheduler.advanceTimeBy(1_000L)
        assertEquals(1, first.fetches)
        scheduler.advanceTimeBy(59_000L)
        assertEquals(1, first.fetches)
        scheduler.advanceTimeBy(1_000L)
        assertEquals(2, first.fetches)

        // A second start keeps the one loop and hands it the new handler.
        val second = Handler(allowed = true)
        helper.start(second)
        scheduler.advanceTimeBy(60_000L)
        assertEquals(2, first.fetches)
        assertEquals(1, second.fetches)
    }
}
