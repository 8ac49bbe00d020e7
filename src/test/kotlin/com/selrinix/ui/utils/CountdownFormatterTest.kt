package com.selrinix.ui.utils

import com.selrinix.ui.utils.CountdownFormatter.Config
import com.selrinix.ui.utils.CountdownFormatter.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class CountdownFormatterTest {

    private fun values(millis: Long, config: Config) = CountdownFormatter.format2(millis, config).parts.map { it.value }

    @Test
    fun millisSplitIntoPaddedUnitsFromDaysDown() {
        assertEquals(listOf("1", "01", "01", "01"), values(90_061_999, Config()))
    }

    @Test
    fun hiddenDaysAreDroppedAndExpiredTimeShowsZeros() {
        assertEquals(listOf("01", "01", "01"), values(90_061_000, Config(visibleUnits = TimeUnit.HMS)))
        assertEquals(listOf("00", "00"), values(-5_000, Config(visibleUnits = TimeUnit.MS)))
    }
}
