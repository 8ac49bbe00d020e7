/*
 * Groups the colors for the bet slip screen and its popup dialog into one value, with defaults
 * taken from a Material 3 ColorScheme. Most defaults are scheme roles, the background is fixed to
 * white, and betSlipExpandCollapseColor defaults to whatever betBuilderColor resolved to. The
 * hand-written toString, equals and hashCode all cover the same fifteen properties, the scheme
 * included, so instances compare and hash by content the way a data class would.
 */
package obraria.virtualstadium.braleria.designsystem.color

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Default expressions run left to right, so a default can read only parameters declared above it.
 * For example, BetSlipColors(scheme, betBuilderColor = Color.Red) also makes
 * betSlipExpandCollapseColor red unless that color is passed too.
 */
class BetSlipColors(
    val colorScheme: ColorScheme,
    val copyBetSlipButtonIconColor: Color = colorScheme.tertiary,
    val copyBetSlipButtonTextColor: Color = colorScheme.tertiary,
    val copyBetSlipButtonBorderColor: Color = colorScheme.onSurfaceVariant,
    val betSlipLinesColor: Color = colorScheme.outlineVariant,
    val betSlipBackgroundColor: Color = Color.White,
    val betBuilderColor: Color = colorScheme.tertiaryContainer,
    val betSlipExpandCollapseColor: Color = betBuilderColor,
    val betSlipAlreadySharedColorMain: Color = colorScheme.surfaceVariant,
    val betSlipAlreadySharedColorSupport: Color = colorScheme.outlineVariant,
    val betSlipAlreadySharedColorMarker: Color = colorScheme.secondary,
    val popupDialogBackgroundColor: Color = colorScheme.surfaceContainerHigh,
    val popupDialogTitleColor: Color = colorScheme.onSurface,
    val popupDialogSubtitleColor: Color = colorScheme.onSurfaceVariant,
    val popupDialogButtonTextColor: Color = colorScheme.primary,
) {
    /**
     * Prints every property in declaration order, with the scheme rendered by its own toString.
     */
    override fun toString(): String {
        return "BetSlipColors(colorScheme=$colorScheme, copyBetSlipButtonIconColor=${copyBetSlipButtonIconColor}, copyBetSlipButtonTextColor=${copyBetSlipButtonTextColor}, copyBetSlipButtonBorderColor=${copyBetSlipButtonBorderColor}, betSlipLinesColor=${betSlipLinesColor}, betSlipBackgroundColor=${betSlipBackgroundColor}, betBuilderColor=${betBuilderColor}, betSlipExpandCollapseColor=${betSlipExpandCollapseColor}, betSlipAlreadySharedColorMain=${betSlipAlreadySharedColorMain}, betSlipAlreadySharedColorSupport=${betSlipAlreadySharedColorSupport}, betSlipAlreadySharedColorMarker=${betSlipAlreadySharedColorMarker}, popupDialogBackgroundColor=${popupDialogBackgroundColor}, popupDialogTitleColor=${popupDialogTitleColor}, popupDialogSubtitleColor=${popupDialogSubtitleColor}, popupDialogButtonTextColor=${popupDialogButtonTextColor})"
    }

    /**
     * Equality is structural and returns false at the first differing property, checked in
     * declaration order.
     */
    override fun equals(
        other: Any?,
    ): Boolean {
        // Same reference is equal without comparing any fields.
        if (this === other) return true
        // Rejects null and other types; on success `other` is smart-cast so its properties can be
        // read below.
        if (other !is BetSlipColors) return false
        // The scheme takes part in equality, so two instances with identical resolved colors but
        // different schemes are not equal.
        if (colorScheme != other.colorScheme) return false
        if (!(copyBetSlipButtonIconColor == other.copyBetSlipButtonIconColor)) return false
        if (!(copyBetSlipButtonTextColor == other.copyBetSlipButtonTextColor)) return false
        if (!(copyBetSlipButtonBorderColor == other.copyBetSlipButtonBorderColor)) return false
        if (!(betSlipLinesColor == other.betSlipLinesColor)) return false
        if (!(betSlipBackgroundColor == other.betSlipBackgroundColor)) return false
        if (!(betBuilderColor == other.betBuilderColor)) return false
        if (!(betSlipExpandCollapseColor == other.betSlipExpandCollapseColor)) return false
        if (!(betSlipAlreadySharedColorMain == other.betSlipAlreadySharedColorMain)) return false
        if (!(betSlipAlreadySharedColorSupport == other.betSlipAlreadySharedColorSupport)) return false
        if (!(betSlipAlreadySharedColorMarker == other.betSlipAlreadySharedColorMarker)) return false
        if (!(popupDialogBackgroundColor == other.popupDialogBackgroundColor)) return false
        if (!(popupDialogTitleColor == other.popupDialogTitleColor)) return false
        if (!(popupDialogSubtitleColor == other.popupDialogSubtitleColor)) return false
        if (!(popupDialogButtonTextColor == other.popupDialogButtonTextColor)) return false
        return true
    }

    /**
     * Agrees with equals by hashing exactly the same fifteen properties. The result is the usual
     * base-31 polynomial, scheme first. Int multiplication wraps on overflow without throwing.
     */
    override fun hashCode(): Int {
        // Each step adds the next hash and then multiplies by 31. With two colors whose hashes are
        // a and b, the result would be (scheme * 31 + a) * 31 + b.
        var result = colorScheme.hashCode() * 31
        result = (result + copyBetSlipButtonIconColor.hashCode()) * 31
        result = (result + copyBetSlipButtonTextColor.hashCode()) * 31
        result = (result + copyBetSlipButtonBorderColor.hashCode()) * 31
        result = (result + betSlipLinesColor.hashCode()) * 31
        result = (result + betSlipBackgroundColor.hashCode()) * 31
        result = (result + betBuilderColor.hashCode()) * 31
        result = (result + betSlipExpandCollapseColor.hashCode()) * 31
        result = (result + betSlipAlreadySharedColorMain.hashCode()) * 31
        result = (result + betSlipAlreadySharedColorSupport.hashCode()) * 31
        result = (result + betSlipAlreadySharedColorMarker.hashCode()) * 31
        result = (result + popupDialogBackgroundColor.hashCode()) * 31
        result = (result + popupDialogTitleColor.hashCode()) * 31
        result = (result + popupDialogSubtitleColor.hashCode()) * 31
        // The last color is added directly, without the multiplication, which closes the chain.
        return popupDialogButtonTextColor.hashCode() + result
    }
}
