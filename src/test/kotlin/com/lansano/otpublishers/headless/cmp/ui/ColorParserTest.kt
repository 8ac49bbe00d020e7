package com.lansano.otpublishers.headless.cmp.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorParserTest {

    @Test
    fun aValidColourIsParsedAndAnythingElseKeepsTheDefault() {
        assertEquals(0xFFFF0000.toInt(), ColorParser.parseColorOr(7, "#FF0000"))
        assertEquals(7, ColorParser.parseColorOr(7, ""))
        assertEquals(7, ColorParser.parseColorOr(7, "red-ish"))
        assertEquals(7, ColorParser.parseColorOr(7, null))
    }
}
