package com.selrinix.sportsbook.socialproof

import com.selrinix.ui.utils.UiText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BetCountFormatterTest {

    private val template = BetCountTemplate(1, 2, 3)

    private fun format(count: Int): Pair<Int, List<Any>> =
        when (val text = BetCountFormatter.formatBetCount(count, template)) {
            is UiText.ResourceText -> text.resId to text.args.toList()
            is UiText.DynamicText -> 0 to listOf(text.value)
            else -> error("unexpected $text")
        }

    @Test
    fun countsAreRoundedDownPerRangeWithTheirTemplate() {
        assertEquals(0 to listOf("99"), format(99))
        assertEquals(1 to listOf(100), format(100))
        assertEquals(1 to listOf(900), format(999))
        assertEquals(2 to listOf(1), format(1000))
        assertEquals(2 to listOf(9), format(9999))
        assertEquals(2 to listOf(10), format(10000))
        assertEquals(2 to listOf(120), format(123456))
        assertEquals(2 to listOf(990), format(999999))
        assertEquals(3 to listOf(2), format(2500000))
    }

    @Test
    fun noTextBelowOne() {
        assertNull(BetCountFormatter.formatBetCount(0, template))
        assertNull(BetCountFormatter.formatBetCount(-5, template))
    }
}
