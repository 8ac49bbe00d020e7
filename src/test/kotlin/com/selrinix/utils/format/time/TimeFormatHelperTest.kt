package com.selrinix.utils.format.time

import org.junit.Assert.assertEquals
import org.junit.Test

class TimeFormatHelperTest {

    @Test
    fun secondsShowAsTwoDigitHoursMinutesAndSecondsWithHoursNotWrapped() {
        assertEquals("01:02:05", TimeFormatHelper.formatDuration(3_725))
        assertEquals("00:59:59", TimeFormatHelper.formatDuration(3_599))
        assertEquals("27:46:40", TimeFormatHelper.formatDuration(100_000))
        assertEquals("100:00:00", TimeFormatHelper.formatDuration(360_000))
    }
}
