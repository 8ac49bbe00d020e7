package com.selrinix.ui.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorSimilarityTest {

    @Test
    fun closeShadesAreSimilarAndDistinctOrUnreadableColoursAreNot() {
        assertTrue(isColorSimilar("#D32F2F", "#C62828"))
        assertFalse(isColorSimilar("#D32F2F", "#1976D2"))
        assertFalse(isColorSimilar("#FFFFFF", "#9E9E9E"))
        assertFalse(isColorSimilar(null, "#D32F2F"))
        assertFalse(isColorSimilar("#D32F2F", "not a colour"))
    }
}
