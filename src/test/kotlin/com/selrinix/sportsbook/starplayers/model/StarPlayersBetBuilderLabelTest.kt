package com.selrinix.sportsbook.starplayers.model

import com.raltefen.kds.globals.KdsFontFamilies
import org.junit.Assert.assertEquals
import org.junit.Test

class StarPlayersBetBuilderLabelTest {

    private fun label(vararg parts: StarPlayersLabelPart) =
        StarPlayersBetBuilderLabel.toAnnotatedString(StarPlayersBetBuilderLabel(" · ", arrayListOf(*parts)))

    @Test
    fun theLegsPartsAreJoinedEachInItsOwnWeight() {
        val text = label(StarPlayersLabelPart("Striker", bold = true), StarPlayersLabelPart("2+ shots on target"))

        assertEquals("Striker · 2+ shots on target", text.text)
        assertEquals(
            listOf(
                Triple(KdsFontFamilies.boldFont, 0, 7),
                Triple(KdsFontFamilies.regularFont, 10, 28),
            ),
            text.spanStyles.map { Triple(it.item.fontFamily, it.start, it.end) },
        )
    }

    @Test
    fun theJoinerStandsOnlyBetweenParts() {
        assertEquals("Striker", label(StarPlayersLabelPart("Striker", bold = true)).text)
        assertEquals("", label().text)
    }
}
