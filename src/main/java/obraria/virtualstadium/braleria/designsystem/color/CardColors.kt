package obraria.virtualstadium.braleria.designsystem.color

import androidx.compose.material3.e2
import androidx.compose.ui.graphics.Color

/**
 * Both variants supply all seventeen colors below. Each variant also declares
 * roundedNewFlashBetButtonText and closeIconColor, which are not on this interface, so code
 * holding only a CardColors cannot read them.
 */
sealed interface CardColors {
    val backgroundColor: Long
    val roundedFlashBetIcon: Long
    val roundedNewFlashBetIcon: Long
    val roundedFlashBetMarketMessageText: Long
    val roundedFlashBetText: Long
    val roundedFlashBetMarketTitleText: Long
    val roundedFlashBetBackground: Long
    val roundedNewFlashBetButtonProgress: Long
    val roundedNewFlashBetButtonBackground: Long
    val timerColor: Long
    val outrightValueColor: Long
    val outrightLabelColor: Long
    val titleColor: Long
    val descriptionColor: Long
    val expandIconColor: Long
    val outrightBgColor: Long
    val outcomeButtonOutlineColor: Long

    /**
     * Most defaults here chain. roundedFlashBetMarketMessageText follows
     * roundedFlashBetMarketTitleText, which follows roundedFlashBetIcon, so passing only
     * roundedFlashBetIcon recolors all three. closeIconColor follows expandIconColor, which
     * follows titleColor, and outrightValueColor follows timerColor. A default can read only
     * parameters declared above it, so keep this order.
     */
    data class Prematch(
        val colorScheme: e2,
        override val timerColor: Long = colorScheme.l,
        override val backgroundColor: Long = colorScheme.p,
        override val titleColor: Long = colorScheme.q,
        override val descriptionColor: Long = colorScheme.r,
        override val outrightBgColor: Long = colorScheme.h,
        override val outrightLabelColor: Long = colorScheme.i,
        override val outrightValueColor: Long = timerColor,
        override val roundedNewFlashBetButtonBackground: Long = Color(0xFFFA6767),
        override val roundedNewFlashBetButtonProgress: Long = Color(0xFFEE3B3B),
        val roundedNewFlashBetButtonText: Long = Color.White,
        override val roundedFlashBetBackground: Long = colorScheme.J,
        override val roundedFlashBetText: Long = roundedNewFlashBetButtonText,
        override val roundedNewFlashBetIcon: Long = roundedFlashBetText,
        override val roundedFlashBetIcon: Long = Color.Black,
        override val roundedFlashBetMarketTitleText: Long = roundedFlashBetIcon,
        override val roundedFlashBetMarketMessageText: Long = roundedFlashBetMarketTitleText,
        override val expandIconColor: Long = titleColor,
        val closeIconColor: Long = expandIconColor,
        override val outcomeButtonOutlineColor: Long = Color.Transparent,
    ) : CardColors {
        /**
         * Only toString is overridden. equals and hashCode stay generated over every constructor
         * parameter, colorScheme included.
         */
        override fun toString(): String {
            return "Prematch(colorScheme=$colorScheme, timerColor=${e0.j(timerColor)}, backgroundColor=${e0.j(backgroundColor)}, titleColor=${e0.j(titleColor)}, descriptionColor=${e0.j(descriptionColor)}, outrightBgColor=${e0.j(outrightBgColor)}, outrightLabelColor=${e0.j(outrightLabelColor)}, outrightValueColor=${e0.j(outrightValueColor)}, roundedNewFlashBetButtonBackground=${e0.j(roundedNewFlashBetButtonBackground)}, roundedNewFlashBetButtonProgress=${e0.j(roundedNewFlashBetButtonProgress)}, roundedNewFlashBetButtonText=${e0.j(roundedNewFlashBetButtonText)}, roundedFlashBetBackground=${e0.j(roundedFlashBetBackground)}, roundedFlashBetText=${e0.j(roundedFlashBetText)}, roundedNewFlashBetIcon=${e0.j(roundedNewFlashBetIcon)}, roundedFlashBetIcon=${e0.j(roundedFlashBetIcon)}, roundedFlashBetMarketTitleText=${e0.j(roundedFlashBetMarketTitleText)}, roundedFlashBetMarketMessageText=${e0.j(roundedFlashBetMarketMessageText)}, expandIconColor=${e0.j(expandIconColor)}, closeIconColor=${e0.j(closeIconColor)}, outcomeButtonOutlineColor=${e0.j(outcomeButtonOutlineColor)})"
        }
    }

    /**
     * No default here reads colorScheme, yet colorScheme still takes part in the generated equals
     * and hashCode. outrightValueColor repeats timerColor's literal instead of referring to it, so
     * overriding timerColor leaves it unchanged, unlike in Prematch.
     * roundedFlashBetMarketTitleText follows roundedFlashBetText here, not roundedFlashBetIcon as
     * in Prematch.
     */
    data class Live(
        val colorScheme: e2,
        override val timerColor: Long = Color(0xFFFAA101),
        override val backgroundColor: Long = Color(0xFF262A36),
        override val titleColor: Long = Color.White,
        override val descriptionColor: Long = Color.White,
        override val outrightBgColor: Long = Color(0xFF2D3744),
        override val expandIconColor: Long = Color.White,
        override val outrightLabelColor: Long = Color.White,
        override val outrightValueColor: Long = Color(0xFFFAA101),
        override val roundedNewFlashBetButtonBackground: Long = Color(0xFFFA6767),
        override val roundedNewFlashBetButtonProgress: Long = Color(0xFFEE3B3B),
        val roundedNewFlashBetButtonText: Long = Color.White,
        override val roundedFlashBetBackground: Long = Color(0xFF262A36),
        override val roundedFlashBetText: Long = roundedNewFlashBetButtonText,
        override val roundedNewFlashBetIcon: Long = Color.White,
        override val roundedFlashBetIcon: Long = Color.White,
        override val roundedFlashBetMarketTitleText: Long = roundedFlashBetText,
        override val roundedFlashBetMarketMessageText: Long = roundedFlashBetMarketTitleText,
        val closeIconColor: Long = Color.White,
        override val outcomeButtonOutlineColor: Long = Color.Transparent,
    ) : CardColors {
        /**
         * The property order printed here differs from Prematch, because it follows this
         * constructor's order.
         */
        override fun toString(): String {
            return "Live(colorScheme=$colorScheme, timerColor=${e0.j(timerColor)}, backgroundColor=${e0.j(backgroundColor)}, titleColor=${e0.j(titleColor)}, descriptionColor=${e0.j(descriptionColor)}, outrightBgColor=${e0.j(outrightBgColor)}, expandIconColor=${e0.j(expandIconColor)}, outrightLabelColor=${e0.j(outrightLabelColor)}, outrightValueColor=${e0.j(outrightValueColor)}, roundedNewFlashBetButtonBackground=${e0.j(roundedNewFlashBetButtonBackground)}, roundedNewFlashBetButtonProgress=${e0.j(roundedNewFlashBetButtonProgress)}, roundedNewFlashBetButtonText=${e0.j(roundedNewFlashBetButtonText)}, roundedFlashBetBackground=${e0.j(roundedFlashBetBackground)}, roundedFlashBetText=${e0.j(roundedFlashBetText)}, roundedNewFlashBetIcon=${e0.j(roundedNewFlashBetIcon)}, roundedFlashBetIcon=${e0.j(roundedFlashBetIcon)}, roundedFlashBetMarketTitleText=${e0.j(roundedFlashBetMarketTitleText)}, roundedFlashBetMarketMessageText=${e0.j(roundedFlashBetMarketMessageText)}, closeIconColor=${e0.j(closeIconColor)}, outcomeButtonOutlineColor=${e0.j(outcomeButtonOutlineColor)})"
        }
    }
}
