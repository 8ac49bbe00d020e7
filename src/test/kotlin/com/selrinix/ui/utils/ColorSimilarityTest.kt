package com.selrinix.ui.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * isColorSimilar is the jersey clash rule: two hex colours count as alike when their CIEDE2000
 * difference is at most 15. The expected differences were worked out apart from the code.
 */
@RunWith(RobolectricTestRunner::class)
class ColorSimilarityTest {

    @Test
    fun greysAreAlikeUpToADifferenceOf15() {
        // Greys have no chroma, so only the lightness term counts: 10.8 and 15.5.
        assertTrue(isColorSimilar("#808080", "#A0A0A0"))
        assertFalse(isColorSimilar("#808080", "#B0B0B0"))
    }

    @Test
    fun bluesAreComparedWithTheHueAndRotationTerms() {
        // Hues near 285-300 degrees, where the blue rotation term acts: 11.8 and 16.5.
        assertTrue(isColorSimilar("#0066CC", "#0044CC"))
        assertFalse(isColorSimilar("#0066CC", "#0033CC"))
    }

    @Test
    fun aMissingOrUnreadableColourIsNeverAlike() {
        assertFalse(isColorSimilar(null, "#0066CC"))
        assertFalse(isColorSimilar("#0066CC", "not a colour"))
        assertTrue(isColorSimilar("#0066CC", "#0066cc"))
    }
}
