package com.raltefen.kds.ui.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class KdsButtonUiModelTest {

    private fun button(style: ButtonStyle, content: ButtonContent = ButtonContent.Text("Bet")) =
        KdsButtonUiModel(style = style, content = content)

    @Test
    fun eachStyleGivesItsVariantAndItsOwnToneAsTheButtonTone() {
        val cases = listOf(
            ButtonStyle.Filled(KdsFilledTone.Branded) to (KdsButtonVariant.Filled to KdsButtonTone.Branded),
            ButtonStyle.Filled(KdsFilledTone.Danger) to (KdsButtonVariant.Filled to KdsButtonTone.Danger),
            ButtonStyle.Filled(KdsFilledTone.Inverted) to (KdsButtonVariant.Filled to KdsButtonTone.Inverted),
            ButtonStyle.Outlined(KdsOutlinedTone.Neutral) to (KdsButtonVariant.Outlined to KdsButtonTone.Neutral),
            ButtonStyle.Outlined(KdsOutlinedTone.AbsoluteWhite) to (KdsButtonVariant.Outlined to KdsButtonTone.AbsoluteWhite),
            ButtonStyle.Outlined(KdsOutlinedTone.AbsoluteBlack) to (KdsButtonVariant.Outlined to KdsButtonTone.AbsoluteBlack),
            ButtonStyle.TransparentStyle.Overlay(KdsTransparentOverlayTone.Inverted, KdsButtonOverlayIntensity.High)
                to (KdsButtonVariant.Transparent to KdsButtonTone.Inverted),
            ButtonStyle.TransparentStyle.Absolute(KdsAbsoluteTone.AbsoluteBlack)
                to (KdsButtonVariant.Transparent to KdsButtonTone.AbsoluteBlack),
        )
        cases.forEach { (style, expected) ->
            val model = button(style)
            assertEquals("$style", expected, model.variant to model.tone)
        }
    }

    @Test
    fun onlyIconContentCarriesAnAccessibleNameAndCountsAsHavingAnIcon() {
        val text = button(ButtonStyle.Filled(KdsFilledTone.Neutral), ButtonContent.Text("Log in"))
        assertEquals(KdsButtonContentType.Text, text.contentType)
        assertNull(text.accessibleName)
        assertFalse(text.hasIcon)

        val icon = button(ButtonStyle.Filled(KdsFilledTone.Neutral), ButtonContent.IconOnly("Close"))
        assertEquals(KdsButtonContentType.IconOnly, icon.contentType)
        assertEquals("Close", icon.accessibleName)
        assertTrue(icon.hasIcon)

        val round = button(ButtonStyle.Filled(KdsFilledTone.Neutral), ButtonContent.IconOnlyRound("Share"))
        assertEquals(KdsButtonContentType.IconOnlyRound, round.contentType)
        assertEquals("Share", round.accessibleName)
        assertTrue(round.hasIcon)
    }
}
