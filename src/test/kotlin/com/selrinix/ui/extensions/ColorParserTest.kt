package com.selrinix.ui.extensions

import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorParserTest {

    @Test
    fun aColourIsReadWithoutItsSurroundingSpaces() {
        assertEquals(0xFF1E88E5.toInt(), ColorParser.parseColor("  #1E88E5\n"))
        assertEquals(0x801E88E5.toInt(), ColorParser.parseColor("#801E88E5"))
    }

    @Test
    fun anUnreadableOrMissingColourIsMinusOne() {
        assertEquals(-1, ColorParser.parseColor("#12345"))
        assertEquals(-1, ColorParser.parseColor("teal-ish"))
        assertEquals(-1, ColorParser.parseColor(null))
    }

    @Test
    fun theComposeColourIsTheParsedOneAndUnspecifiedWithoutText() {
        assertEquals(Color(0xFF1E88E5), Color(ColorParser.parseComposeColor(" #1E88E5 ").toULong()))
        assertEquals(Color.Unspecified, Color(ColorParser.parseComposeColor("").toULong()))
        assertEquals(Color.Unspecified, Color(ColorParser.parseComposeColor(null).toULong()))
    }

    @Test
    fun anUnreadableComposeColourIsUnspecified() {
        assertEquals(Color.Unspecified, Color(ColorParser.parseComposeColor("teal-ish").toULong()))
    }
}
