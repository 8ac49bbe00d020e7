package common.helpers.compose

import java.time.Duration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class TimerStateImplTest {

    private val scope = TestScope()

    @After
    fun tearDown() {
        scope.cancel()
    }

    /** One second on both clocks the timer reads: the uptime clock and the loop's delay. */
    private fun tick() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        scope.advanceTimeBy(1_000)
        scope.runCurrent()
    }

    @Test
    fun aCountdownRunsDownToZeroStopsAndStartsAgainFromTheSetValue() {
        val timer = TimerStateImpl(scope, countUp = false, autoStartEnabled = false)

        timer.setLastTick(3)
        scope.runCurrent()
        assertEquals(3L, timer.getTime())
        tick()
        tick()
        assertEquals(1L, timer.getTime())
        assertTrue(timer.isRunning())
        tick()
        assertEquals(0L, timer.getTime())
        assertFalse(timer.isRunning())

        timer.start()
        scope.runCurrent()
        assertEquals(3L, timer.getTime())
        tick()
        assertEquals(2L, timer.getTime())
        timer.stop()
        assertEquals(0L, timer.getTime())
        assertEquals(3L, timer.getRemaining())
    }

    @Test
    fun whileRunningOnlyALowerValueRestartsTheCountdown() {
        val timer = TimerStateImpl(scope, countUp = false, autoStartEnabled = false)
        timer.setLastTick(10)
        scope.runCurrent()

        timer.setElapsed(20)
        scope.runCurrent()
        assertEquals(10L, timer.getTime())

        timer.setElapsed(5)
        scope.runCurrent()
        assertEquals(5L, timer.getTime())
        tick()
        assertEquals(4L, timer.getTime())
    }

    @Test
    fun aCountUpStartsFromZeroAndASecondStartDoesNotResetIt() {
        val timer = TimerStateImpl(scope, countUp = true, autoStartEnabled = false)

        timer.start()
        scope.runCurrent()
        assertEquals(0L, timer.getTime())
        tick()
        tick()
        timer.start()
        scope.runCurrent()
        assertEquals(2L, timer.getTime())
        tick()
        assertEquals(3L, timer.getTime())
    }

    @Test
    fun theLastTickTheDurationAndTheFormattedTimeCountWholeSeconds() {
        val timer = TimerStateImpl(scope, countUp = false, autoStartEnabled = false)

        timer.setLastTick(75)
        scope.runCurrent()
        assertEquals(75L, timer.getLastTick())
        assertEquals(75L, timer.getDuration())
        assertEquals("01:15", timer.getFormatted())
        tick()
        assertEquals(74L, timer.getLastTick())
        assertEquals("01:14", timer.getFormatted())
    }
}
