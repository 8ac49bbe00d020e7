package com.selrinix.android_utils.chronos

import org.junit.Assert.assertEquals
import org.junit.Test

class TimeRemainingTest {

    @Test
    fun partSecondsLeftCountAsAWholeSecond() {
        val remaining = TimeRemaining.secondsUntil(System.currentTimeMillis() + 90_400)

        assertEquals(91, remaining)
    }

    @Test
    fun aPassedDeadlineLeavesZero() {
        assertEquals(0, TimeRemaining.secondsUntil(System.currentTimeMillis() - 5_000))
    }
}
