package com.selrinix.utils.primitives

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StringUtilsKtTest {

    @Test
    fun onlyASixDigitColourBecomesAHashedHexColour() {
        assertEquals("#a1B2c3", " #a1B2c3 ".toHexColor())
        assertEquals("#a1b2c3", "a1b2c3".toHexColor())
        assertNull("#a1b2c3d4".toHexColor())
        assertNull("#a1b2cz".toHexColor())
        assertNull((null as String?).toHexColor())
    }

    @Test
    fun spacesUnderscoresAndHyphensAreDroppedAndThePartsLowercased() {
        assertEquals("foobarx", "Foo_Bar-x".joinNonEmptyParts())
        assertEquals("livecasino", "Live  Casino".joinNonEmptyParts())
    }

    @Test
    fun theUppercaseLosesItsAccentMarks() {
        assertEquals("EMILE", "émile".normalizeUppercase())
        assertEquals("ΕΛΛΑΔΑ", "Ελλάδα".normalizeUppercase())
    }

    @Test
    fun slashesGoOnlyFromAStringWithText() {
        assertEquals("abc", "a/b/c".removeSlashes())
        assertEquals("  ", "  ".removeSlashes())
        assertNull((null as String?).removeSlashes())
    }

    @Test
    fun aBlankOrMissingStringTakesTheFallback() {
        assertEquals("fallback", "  ".orIfBlank { "fallback" })
        assertEquals("fallback", (null as String?).orIfBlank { "fallback" })
        assertEquals("x", "x".orIfBlank { "fallback" })
    }
}
