/*
 * Describes the colors of an event card in two variants that share one interface, so drawing code
 * can read any card color without knowing which variant it has. Prematch takes most defaults from
 * a Material 3 ColorScheme and chains several defaults to earlier parameters. Live defaults to
 * fixed colors and to earlier Live parameters. Each variant also has a text color and a close icon
 * color that are not on the interface, so reading those needs the concrete type.
 */
package obraria.virtualstadium.braleria.designsystem.color

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Because the interface is sealed, a `when` over its implementations can be checked for
 * exhaustiveness by the compiler.
 */
sealed interface CardColors {
    /**
     * Each variant implements these properties as constructor parameters, so callers get whatever
     * that variant resolved at construction time.
     */
    val backgroundColor: Color
    val roundedFlashBetIcon: Color
    val roundedNewFlashBetIcon: Color
    val roundedFlashBetMarketMessageText: Color
    val roundedFlashBetText: Color
    val roundedFlashBetMarketTitleText: Color
    val roundedFlashBetBackground: Color
    val roundedNewFlashBetButtonProgress: Color
    val roundedNewFlashBetButtonBackground: Color
    val timerColor: Color
    val outrightValueColor: Color
    val outrightLabelColor: Color
    val titleColor: Color
    val descriptionColor: Color
    val expandIconColor: Color
    val outrightBgColor: Color
    val outcomeButtonOutlineColor: Color

    /**
     * Defaults chain forward, so one override can change several colors. Passing
     * roundedNewFlashBetButtonText = Color.Yellow also turns roundedFlashBetText and
     * roundedNewFlashBetIcon yellow. Passing roundedFlashBetIcon changes both market text colors.
     * Passing titleColor changes expandIconColor and closeIconColor. Passing timerColor changes
     * outrightValueColor.
     */
    data class Prematch(
        val colorScheme: ColorScheme,
        override val timerColor: Color = colorScheme.tertiaryContainer,
        override val backgroundColor: Color = colorScheme.surface,
        override val titleColor: Color = colorScheme.onSurface,
        override val descriptionColor: Color = colorScheme.surfaceVariant,
        override val outrightBgColor: Color = colorScheme.secondaryContainer,
        override val outrightLabelColor: Color = colorScheme.onSecondaryContainer,
        override val outrightValueColor: Color = timerColor,
        override val roundedNewFlashBetButtonBackground: Color = Color(0xFFFA6767),
        override val roundedNewFlashBetButtonProgress: Color = Color(0xFFEE3B3B),
        val roundedNewFlashBetButtonText: Color = Color.White,
        override val roundedFlashBetBackground: Color = colorScheme.surfaceContainerLowest,
        override val roundedFlashBetText: Color = roundedNewFlashBetButtonText,
        override val roundedNewFlashBetIcon: Color = roundedFlashBetText,
        override val roundedFlashBetIcon: Color = Color.Black,
        override val roundedFlashBetMarketTitleText: Color = roundedFlashBetIcon,
        override val roundedFlashBetMarketMessageText: Color = roundedFlashBetMarketTitleText,
        override val expandIconColor: Color = titleColor,
        val closeIconColor: Color = expandIconColor,
        override val outcomeButtonOutlineColor: Color = Color.Transparent,
    ) : CardColors {
        /**
         * Replaces the generated toString but keeps the parameter order. equals, hashCode and copy
         * are still the data class versions, which compare the scheme as well.
         */
        override fun toString(): String {
            return "Prematch(colorScheme=$colorScheme, timerColor=${timerColor}, backgroundColor=${backgroundColor}, titleColor=${titleColor}, descriptionColor=${descriptionColor}, outrightBgColor=${outrightBgColor}, outrightLabelColor=${outrightLabelColor}, outrightValueColor=${outrightValueColor}, roundedNewFlashBetButtonBackground=${roundedNewFlashBetButtonBackground}, roundedNewFlashBetButtonProgress=${roundedNewFlashBetButtonProgress}, roundedNewFlashBetButtonText=${roundedNewFlashBetButtonText}, roundedFlashBetBackground=${roundedFlashBetBackground}, roundedFlashBetText=${roundedFlashBetText}, roundedNewFlashBetIcon=${roundedNewFlashBetIcon}, roundedFlashBetIcon=${roundedFlashBetIcon}, roundedFlashBetMarketTitleText=${roundedFlashBetMarketTitleText}, roundedFlashBetMarketMessageText=${roundedFlashBetMarketMessageText}, expandIconColor=${expandIconColor}, closeIconColor=${closeIconColor}, outcomeButtonOutlineColor=${outcomeButtonOutlineColor})"
        }
    }

    /**
     * outrightValueColor is its own literal here rather than following timerColor as in Prematch,
     * so overriding timerColor leaves it unchanged. The chain roundedNewFlashBetButtonText to
     * roundedFlashBetText to the market title and then the market message still holds.
     * roundedFlashBetBackground repeats backgroundColor's literal instead of referring to it, so
     * the two change independently.
     */
    data class Live(
        val colorScheme: ColorScheme,
        override val timerColor: Color = Color(0xFFFAA101),
        override val backgroundColor: Color = Color(0xFF262A36),
        override val titleColor: Color = Color.White,
        override val descriptionColor: Color = Color.White,
        override val outrightBgColor: Color = Color(0xFF2D3744),
        override val expandIconColor: Color = Color.White,
        override val outrightLabelColor: Color = Color.White,
        override val outrightValueColor: Color = Color(0xFFFAA101),
        override val roundedNewFlashBetButtonBackground: Color = Color(0xFFFA6767),
        override val roundedNewFlashBetButtonProgress: Color = Color(0xFFEE3B3B),
        val roundedNewFlashBetButtonText: Color = Color.White,
        override val roundedFlashBetBackground: Color = Color(0xFF262A36),
        override val roundedFlashBetText: Color = roundedNewFlashBetButtonText,
        override val roundedNewFlashBetIcon: Color = Color.White,
        override val roundedFlashBetIcon: Color = Color.White,
        override val roundedFlashBetMarketTitleText: Color = roundedFlashBetText,
        override val roundedFlashBetMarketMessageText: Color = roundedFlashBetMarketTitleText,
        val closeIconColor: Color = Color.White,
        override val outcomeButtonOutlineColor: Color = Color.Transparent,
    ) : CardColors {
        /**
         * Prints the parameters in declaration order. Because data class equality includes the
         * scheme, two Live instances with different schemes are unequal even when every color
         * matches.
         */
        override fun toString(): String {
            return "Live(colorScheme=$colorScheme, timerColor=${timerColor}, backgroundColor=${backgroundColor}, titleColor=${titleColor}, descriptionColor=${descriptionColor}, outrightBgColor=${outrightBgColor}, expandIconColor=${expandIconColor}, outrightLabelColor=${outrightLabelColor}, outrightValueColor=${outrightValueColor}, roundedNewFlashBetButtonBackground=${roundedNewFlashBetButtonBackground}, roundedNewFlashBetButtonProgress=${roundedNewFlashBetButtonProgress}, roundedNewFlashBetButtonText=${roundedNewFlashBetButtonText}, roundedFlashBetBackground=${roundedFlashBetBackground}, roundedFlashBetText=${roundedFlashBetText}, roundedNewFlashBetIcon=${roundedNewFlashBetIcon}, roundedFlashBetIcon=${roundedFlashBetIcon}, roundedFlashBetMarketTitleText=${roundedFlashBetMarketTitleText}, roundedFlashBetMarketMessageText=${roundedFlashBetMarketMessageText}, closeIconColor=${closeIconColor}, outcomeButtonOutlineColor=${outcomeButtonOutlineColor})"
        }
    }
}
