package com.selrinix.sportsbook.betting_common.presentation.leg

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.raltefen.kds.KdsTheme

interface BettingOddsStyle {

    val backgroundColor: Color

    val borderColor: Color

    val cornerRadius: Dp

    val elevation: Dp

    val shape: PaddingValues

    val strokeWidth: Dp

    /**
     * Builds the default style, filling in theme values for each argument that is not given.
     */
    object Defaults {
        @Composable
        fun create(
            // When no background color is given, the theme surface color is used instead.
            backgroundColor: Color = Color(KdsTheme.getColorScheme().r().l.c),
            // Vertical-only padding: top and bottom use the theme spacing, and start and end stay 0.
            padding: PaddingValues = PaddingValues(0.dp, KdsTheme.getSemanticsLocal().d, 0.dp, KdsTheme.getSemanticsLocal().d),
            // Item and line spacing default to the same theme spacing value.
            itemSpacing: Dp = KdsTheme.getSemanticsLocal().f_3,
            lineSpacing: Dp = KdsTheme.getSemanticsLocal().f_3
        ): BetBuilderStyleImpl {
            // The border color and line height always come from the theme.
            val defaultBorderColor = Color(KdsTheme.getColorScheme().q().h.a.a)
            val defaultLineHeight = KdsTheme.getTextSemantics().f_3
            return BetBuilderStyleImpl(backgroundColor, defaultBorderColor, padding, itemSpacing, lineSpacing, defaultLineHeight)
        }
    }
}
