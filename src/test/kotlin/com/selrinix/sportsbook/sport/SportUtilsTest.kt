package com.selrinix.sportsbook.sport

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Locale

class SportUtilsTest {

    @Test
    fun aRunningClockIsShownOnlyForTheClockSportsByTheirExactCode() {
        listOf("FOOT", "HAND", "ICEH", "FUTS", "WTPL", "AMFO", "BASK").forEach {
            assertTrue(it, SportUtils.isKnownSportCode(it))
        }
        listOf("TENN", "foot", " FOOT", "", null).forEach {
            assertFalse("$it", SportUtils.isKnownSportCode(it))
        }
    }

    @Test
    fun theLiveClockReadsMinutesAndSecondsPaddedToTwoDigitsAndNothingBelowZero() {
        val default = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            assertEquals("00:00", SportUtils.formatMinutesSeconds(0))
            assertEquals("95:05", SportUtils.formatMinutesSeconds(5705))
            assertEquals("", SportUtils.formatMinutesSeconds(-1))
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun aCardCountOfNoneHidesItOneShowsTheBareMarkAndMoreShowTheCount() {
        assertNull(SportUtils.normalizeSportValue(""))
        assertNull(SportUtils.normalizeSportValue("0"))
        assertNull(SportUtils.normalizeSportValue(null))
        assertEquals("", SportUtils.normalizeSportValue("1"))
        assertEquals("2", SportUtils.normalizeSportValue("2"))
    }
}
