/*
 * Bundles a settled bet's label with its text, border and background colours, all read from one
 * ColorPalette theme. The constructor is private, so instances come only from the four companion
 * factories. Each factory takes the matching outcome's entries from the theme's text, button
 * colour and badge colour groups.
 */
package common.models.bets

import androidx.compose.ui.graphics.Color
import com.raltefen.kds.ColorPalette
import com.selrinix.ui.utils.UiText

data class SettledBetStatus private constructor(
    val text: UiText,
    val textColor: Color,
    val borderColor: Color,
    val backgroundColor: Color,
) {

    companion object {
        /**
         * Every factory defaults colorPalette to ColorPalette.Default(0), so callers can pass only
         * the text when they need no other palette.
         */
        fun won(
            text: UiText,
            colorPalette: ColorPalette = ColorPalette.Default(0),
        ) = SettledBetStatus(
            text = text,
            textColor = colorPalette.theme().text.won,
            borderColor = colorPalette.theme().buttonColors().won.border,
            backgroundColor = colorPalette.theme().badgeColors().won.background
        )

        fun lost(
            text: UiText,
            colorPalette: ColorPalette = ColorPalette.Default(0),
        ) = SettledBetStatus(
            text = text,
            textColor = colorPalette.theme().text.lost,
            borderColor = colorPalette.theme().buttonColors().lost.border,
            backgroundColor = colorPalette.theme().badgeColors().lost.background
        )

        fun cashOut(
            text: UiText,
            colorPalette: ColorPalette = ColorPalette.Default(0),
        ) = SettledBetStatus(
            text = text,
            textColor = colorPalette.theme().text.cashOut,
            borderColor = colorPalette.theme().buttonColors().cashOut.border,
            backgroundColor = colorPalette.theme().badgeColors().cashOut.background
        )

        /**
         * Voided colours sit one level deeper than the other outcomes: text.voided.base, the
         * voided.outline button colour and the voided.filled badge background.
         */
        fun void(
            text: UiText,
            colorPalette: ColorPalette = ColorPalette.Default(0),
        ) = SettledBetStatus(
            text = text,
            textColor = colorPalette.theme().text.voided.base,
            borderColor = colorPalette.theme().buttonColors().voided.outline,
            backgroundColor = colorPalette.theme().badgeColors().voided.filled.background
        )
    }
}
