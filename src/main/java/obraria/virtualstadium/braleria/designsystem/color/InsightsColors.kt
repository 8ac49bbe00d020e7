package obraria.virtualstadium.braleria.designsystem.color

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The insights palette, one variant for pre-match and one for live events (ThemeSettings holds
 * both). Only the colours the insights badge and outcome buttons read are here, under the names
 * they call. No file gives the colour each variant takes by default; the defaults follow the
 * flash bet card of the same variant (CardColors): the card's background, title (outcome name and
 * icon), outright value (odds), outright background (selected, live) and outcome outline colours;
 * the seen-count badge takes Material's badge container (colorScheme.error) and a selected
 * pre-match outcome Material's selected container (secondaryContainer).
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
        private val clickableIconColor: Color = colorScheme.onSurface,
        private val seenCountBadgeBackground: Color = colorScheme.error,
        private val borderColor: Color = Color.Transparent,
        private val backgroundColor: Color = colorScheme.surface,
        private val selectedBackgroundColor: Color = colorScheme.secondaryContainer,
        private val outcomeNameColor: Color = colorScheme.onSurface,
        private val oddsColor: Color = colorScheme.tertiaryContainer,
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
        private val clickableIconColor: Color = Color.White,
        private val seenCountBadgeBackground: Color = colorScheme.error,
        private val borderColor: Color = Color.Transparent,
        private val backgroundColor: Color = Color(0xFF262A36),
        private val selectedBackgroundColor: Color = Color(0xFF2D3744),
        private val outcomeNameColor: Color = Color.White,
        private val oddsColor: Color = Color(0xFFFAA101),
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
