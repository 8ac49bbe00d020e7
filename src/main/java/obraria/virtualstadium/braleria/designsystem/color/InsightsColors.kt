package obraria.virtualstadium.braleria.designsystem.color

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The insights palette, one variant for pre-match and one for live events (ThemeSettings holds
 * both). Only the colours the insights badge and outcome buttons read are here, under the names
 * they call. No file gives the colour each variant takes by default, so every colour is passed in.
 */
sealed interface InsightsColors {
    fun getClickableIconColor(): Color
    fun getSeenCountBadgeBackground(): Color
    fun borderColor(): Color
    fun backgroundColor(): Color
    fun selectedBackgroundColor(): Color
    fun outcomeNameColor(): Color
    fun oddsColor(): Color

    data class InsightsPrematchColors(
        val colorScheme: ColorScheme,
        private val clickableIconColor: Color,
        private val seenCountBadgeBackground: Color,
        private val borderColor: Color,
        private val backgroundColor: Color,
        private val selectedBackgroundColor: Color,
        private val outcomeNameColor: Color,
        private val oddsColor: Color,
    ) : InsightsColors {
        override fun getClickableIconColor() = clickableIconColor
        override fun getSeenCountBadgeBackground() = seenCountBadgeBackground
        override fun borderColor() = borderColor
        override fun backgroundColor() = backgroundColor
        override fun selectedBackgroundColor() = selectedBackgroundColor
        override fun outcomeNameColor() = outcomeNameColor
        override fun oddsColor() = oddsColor
    }

    data class InsightsLiveColors(
        val colorScheme: ColorScheme,
        private val clickableIconColor: Color,
        private val seenCountBadgeBackground: Color,
        private val borderColor: Color,
        private val backgroundColor: Color,
        private val selectedBackgroundColor: Color,
        private val outcomeNameColor: Color,
        private val oddsColor: Color,
    ) : InsightsColors {
        override fun getClickableIconColor() = clickableIconColor
        override fun getSeenCountBadgeBackground() = seenCountBadgeBackground
        override fun borderColor() = borderColor
        override fun backgroundColor() = backgroundColor
        override fun selectedBackgroundColor() = selectedBackgroundColor
        override fun outcomeNameColor() = outcomeNameColor
        override fun oddsColor() = oddsColor
    }
}
