package common.services.responsible_gaming.top_banner.ui

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TickSchedulerTest {

    private val ticks = mutableListOf<Long>()
    private val scheduler = TickScheduler()

    private fun idle(seconds: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /** Starts with [offset] and checks that the first tick is a second past the start back-dated by it. */
    private fun startAndCheckFirstTick(offset: Long) {
        val before = System.currentTimeMillis()
        scheduler.start(offset) { ticks += it }
        val after = System.currentTimeMillis()
        idle()
        assertEquals(1, ticks.size)
        assertTrue("${ticks[0]}", ticks[0] in (before - offset + 1_000)..(after - offset + 1_000))
    }

    @Test
    fun theTicksCountOnFromTheBackDatedStartOncePerSecond() {
        startAndCheckFirstTick(5_000L)
        val first = ticks[0]

        idle(3)
        assertEquals(listOf(first, first + 1_000L, first + 2_000L, first + 3_000L), ticks)
    }

    @Test
    fun stopEndsTheTicksAndANewStartCountsFromItsOwnOffset() {
        scheduler.start(0L) { ticks += it }
        idle(2)
        assertEquals(3, ticks.size)

        scheduler.stop()
        idle(5)
        assertEquals(3, ticks.size)

        ticks.clear()
        startAndCheckFirstTick(60_000L)
    }
}
