/*
 * Describes a market heading as a main text, an optional sub text, a style for each and a test
 * tag. Each TitleStyle provides its color, text style and line limit through composable methods
 * that read KdsTheme. The nested objects override only what differs from the interface defaults:
 * secondary neutral color, medium body text and no line limit.
 */
package com.selrinix.sportsbook.market

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.semantics.KdsFontWeights
import com.raltefen.kds.globals.KdsFontFamilies

data class MarketTitle(
    val text: String,
    val subText: String? = null,
    val style: TitleStyle = TitleStyle.Default,
    val subStyle: TitleStyle = TitleStyle.DefaultSub,
    val testTag: String = "tv_market_title"
) {
    /**
     * The methods are composable because their defaults read theme values, which are only
     * available during composition.
     */
    interface TitleStyle {

        @Composable
        fun color(): Color = KdsTheme.colorScheme.text.secondaryNeutral

        @Composable
        fun textStyle(): TextStyle = KdsTheme.typography.body.medium

        @Composable
        fun maxLines(): Int = Int.MAX_VALUE

        /**
         * Keeps every interface default.
         */
        data object Default : TitleStyle

        /**
         * Differs from Default only in its smaller body text.
         */
        data object DefaultSub : TitleStyle {
            @Composable
            override fun textStyle(): TextStyle = KdsTheme.typography.body.small
        }

        /**
         * A team name limited to one line in tertiary color. Its fixed 10 sp bold text with a 12
         * sp line height is built directly rather than taken from the theme typography.
         */
        data object TeamName : TitleStyle {
            @Composable
            override fun color(): Color = KdsTheme.colorScheme.text.tertiaryNeutral

            @Composable
            override fun textStyle(): TextStyle = TextStyle(
                fontSize = 10.sp,
                fontWeight = KdsFontWeights.boldFontWeight,
                fontFamily = KdsFontFamilies.ubuntuFontFamily,
                lineHeight = 12.sp
            )

            @Composable
            override fun maxLines(): Int = 1
        }

        /**
         * Uses primary color and large body text, and its line count stays unlimited.
         */
        data object BetBuilderPlus : TitleStyle {
            @Composable
            override fun color(): Color = KdsTheme.colorScheme.text.primaryNeutral

            @Composable
            override fun textStyle(): TextStyle = KdsTheme.typography.body.large
        }
    }
}
