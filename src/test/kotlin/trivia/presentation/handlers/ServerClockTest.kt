package trivia.presentation.handlers

import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class ServerClockTest {

    private val clock = ServerClock()

    @Test
    fun countdownsRunOnServerTimeAndTheAnchorOnlyMovesForward() {
        clock.syncServerTime("2030-01-01T00:00:00Z")
        assertEquals(60L, clock.secondsUntil("2030-01-01T00:01:00Z"))

        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        assertEquals(50L, clock.secondsUntil("2030-01-01T00:01:00Z"))

        // Behind the estimate (00:00:10): ignored.
        clock.syncServerTime("2030-01-01T00:00:05Z")
        assertEquals(50L, clock.secondsUntil("2030-01-01T00:01:00Z"))

        // Ahead of it: the clock follows the server.
        clock.syncServerTime("2030-01-01T00:00:30Z")
        assertEquals(30L, clock.secondsUntil("2030-01-01T00:01:00Z"))
        assertEquals(-1L, clock.secondsUntil("2030-01-01T00:00:28.500Z"))
    }

    @Test
    fun blankOrUnreadableTimesChangeNothingAndCountZero() {
        clock.syncServerTime("")
        clock.syncServerTime("yesterday")
        assertNull(clock.anchor)

        assertEquals(0L, clock.secondsUntil(" "))
        assertEquals(0L, clock.secondsUntil("soon"))
    }
}
