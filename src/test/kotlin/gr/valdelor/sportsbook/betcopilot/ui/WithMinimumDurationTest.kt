package gr.valdelor.sportsbook.betcopilot.ui

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.time.Duration.Companion.milliseconds

@OptIn(ExperimentalCoroutinesApi::class)
class WithMinimumDurationTest {

    @Test
    fun theTimeTheBlockTookCountsTowardsTheMinimum() = runTest {
        val result = withMinimumDuration(1000.milliseconds) {
            Thread.sleep(300)
            "links"
        }
        assertEquals("links", result)
        // The rest of the wait runs on the test's virtual clock: at most 700 ms, never the whole second.
        assertTrue("waited $currentTime ms", currentTime in 1..700)
    }

    @Test
    fun aBlockLongerThanTheMinimumIsNotKeptWaiting() = runTest {
        assertEquals(7, withMinimumDuration(50.milliseconds) {
            Thread.sleep(120)
            7
        })
        assertEquals(0L, currentTime)
    }
}
