package com.selrinix.sportsbook.betbuilder.model

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BetBuilderCardParticipantsLayoutUiTest {

    private fun team(logo: String? = null, jersey: String? = null) = BetBuilderCardParticipantUi("T", logo, jersey, null)

    private fun divider(home: BetBuilderCardParticipantUi, away: BetBuilderCardParticipantUi, reversed: Boolean = false) =
        BetBuilderCardParticipantsLayoutUi(home, away, reversed, divider = "vs").dividerUiText

    @Test
    fun aReversedMatchShowsTheAtSignEvenWithBothLogos() {
        val at = divider(team(logo = "h.png"), team(logo = "a.png"), reversed = true)
        assertEquals(R.string.at_symbol_string, (at as UiText.ResourceText).resId)
    }

    @Test
    fun bothLogosOrBothJerseysShowNoDivider() {
        assertNull(divider(team(logo = "h.png"), team(logo = "a.png")))
        assertNull(divider(team(jersey = "h.glb"), team(jersey = "a.glb")))
    }

    @Test
    fun aMissingPictureOnEitherSideShowsTheGivenDivider() {
        listOf(
            divider(team(), team()),
            divider(team(logo = "h.png"), team(jersey = "a.glb")),
            divider(team(logo = "h.png"), team()),
            divider(team(jersey = "h.glb"), team(jersey = "")),
        ).forEach { assertEquals("vs", (it as UiText.DynamicText).value) }
    }
}
