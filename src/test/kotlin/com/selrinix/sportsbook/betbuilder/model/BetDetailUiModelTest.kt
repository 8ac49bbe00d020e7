package com.selrinix.sportsbook.betbuilder.model

import com.raltefen.kds.globals.KdsFontFamilies
import org.junit.Assert.assertEquals
import org.junit.Test

class BetDetailUiModelTest {

    @Test
    fun theMarketAndJoinerLeadAndOnlyTheSelectionIsBold() {
        val text = BetDetailUiModel("Goals", "Over 2.5", isLastItem = false).annotatedString

        assertEquals("Goals - Over 2.5", text.text)
        assertEquals(
            listOf(Triple(KdsFontFamilies.boldFont, 8, 16)),
            text.spanStyles.map { Triple(it.item.fontFamily, it.start, it.end) },
        )
    }

    @Test
    fun aGivenJoinerStandsBetweenMarketAndSelection() {
        val text = BetDetailUiModel("Player", "Scores", isLastItem = true, joiner = "·").annotatedString

        assertEquals("Player · Scores", text.text)
        assertEquals(listOf(9 to 15), text.spanStyles.map { it.start to it.end })
    }
}
