package com.selrinix.sportsbook.betofday.domain.clock

import androidx.compose.foundation.gestures.snapping.h
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class BetOfDaySelfRunningClockManagerTest {

    private val manager = BetOfDaySelfRunningClockManager(h())

    private fun clock(id: String, seconds: Int, stopped: Boolean) =
        BetOfDaySelfRunningClockManager.ClockState(id, seconds, seconds, stopped).also { manager.clockStates[id] = it }

    @Test
    fun eachRunningClockCountsItsOwnSecondsAndAStoppedOneHoldsWhilePublishing() {
        val scope = TestScope()
        val running = clock("1", 60, stopped = false)
        val stopped = clock("2", 300, stopped = true)
        manager.startClockTicker(running, scope)
        manager.startClockTicker(stopped, scope)

        scope.advanceTimeBy(3_000); scope.runCurrent()

        assertEquals(mapOf("1" to 63, "2" to 300), manager.clockSnapshots.value)
        running.tickerJob?.cancel(); stopped.tickerJob?.cancel()
    }

    @Test
    fun restartingAClockReplacesItsTickerInsteadOfCountingTwice() {
        val scope = TestScope()
        val state = clock("1", 0, stopped = false)
        manager.startClockTicker(state, scope)
        scope.advanceTimeBy(1_500)
        manager.startClockTicker(state, scope)

        scope.advanceTimeBy(2_000); scope.runCurrent()

        assertEquals(3, state.localClockSeconds)
        state.tickerJob?.cancel()
    }
}
