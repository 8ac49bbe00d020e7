package com.selrinix.ui.extensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import org.junit.Assert.assertEquals
import org.junit.Test

class StyledSubstringsExtensionsTest {

    private fun ranges(text: String, subStrings: List<String>) =
        text.annotatedStringWithStyledSubstrings(subStrings, Color.Red, FontFamily.Serif)
            .spanStyles.map { it.start to it.end }

    @Test
    fun everyOccurrenceOfEachArgumentIsStyledWithTheGivenColourAndFont() {
        val styled = "Bet 10 EUR on 3 selections, 10 EUR max"
            .annotatedStringWithStyledSubstrings(listOf("10 EUR", "3"), Color.Red, FontFamily.Serif)

        assertEquals("Bet 10 EUR on 3 selections, 10 EUR max", styled.text)
        assertEquals(listOf(4 to 10, 28 to 34, 14 to 15), styled.spanStyles.map { it.start to it.end })
        styled.spanStyles.forEach {
            assertEquals(Color.Red, it.item.color)
            assertEquals(FontFamily.Serif, it.item.fontFamily)
        }
    }

    @Test
    fun overlappingOccurrencesRepeatedAndEmptyArgumentsAreStyledOnce() {
        // The search goes on after each match, so "aa" in "aaaa" is styled at 0 and 2, not at 1 and 3.
        assertEquals(listOf(0 to 2, 2 to 4), ranges("aaaa", listOf("aa", "", "aa")))
        assertEquals(emptyList<Pair<Int, Int>>(), ranges("no match here", listOf("x5", "")))
    }

    @Test
    fun noColourLeavesTheColourUnspecified() {
        val styled = "min 2".annotatedStringWithStyledSubstrings(listOf("2"), null, null)

        assertEquals(Color.Unspecified, styled.spanStyles.single().item.color)
        assertEquals(null, styled.spanStyles.single().item.fontFamily)
    }
}
