package obraria.virtualstadium.braleria.designsystem.color

import androidx.camera.core.impl.utils.c
import androidx.compose.material3.e2
import androidx.compose.ui.graphics.Color

/**
 * Each color after colorScheme defaults either to the scheme or to a parameter declared above it.
 * For example, passing only betBuilderColor also changes betSlipExpandCollapseColor, unless that
 * one is passed too. A default can read only earlier parameters, so keep this order when adding or
 * moving parameters.
 */
class BetSlipColors(
    val colorScheme: e2,
    val copyBetSlipButtonIconColor: Long = colorScheme.j,
    val copyBetSlipButtonTextColor: Long = colorScheme.j,
    val copyBetSlipButtonBorderColor: Long = colorScheme.s,
    val betSlipLinesColor: Long = colorScheme.B,
    val betSlipBackgroundColor: Long = Color.White,
    val betBuilderColor: Long = colorScheme.l,
    val betSlipExpandCollapseColor: Long = betBuilderColor,
    val betSlipAlreadySharedColorMain: Long = colorScheme.r,
    val betSlipAlreadySharedColorSupport: Long = colorScheme.B,
    val betSlipAlreadySharedColorMarker: Long = colorScheme.f_3,
    val popupDialogBackgroundColor: Long = colorScheme.G,
    val popupDialogTitleColor: Long = colorScheme.q,
    val popupDialogSubtitleColor: Long = colorScheme.s,
    val popupDialogButtonTextColor: Long = colorScheme.a,
) {
    override fun toString(): String {
        return "BetSlipColors(colorScheme=$colorScheme, copyBetSlipButtonIconColor=${e0.j(copyBetSlipButtonIconColor)}, copyBetSlipButtonTextColor=${e0.j(copyBetSlipButtonTextColor)}, copyBetSlipButtonBorderColor=${e0.j(copyBetSlipButtonBorderColor)}, betSlipLinesColor=${e0.j(betSlipLinesColor)}, betSlipBackgroundColor=${e0.j(betSlipBackgroundColor)}, betBuilderColor=${e0.j(betBuilderColor)}, betSlipExpandCollapseColor=${e0.j(betSlipExpandCollapseColor)}, betSlipAlreadySharedColorMain=${e0.j(betSlipAlreadySharedColorMain)}, betSlipAlreadySharedColorSupport=${e0.j(betSlipAlreadySharedColorSupport)}, betSlipAlreadySharedColorMarker=${e0.j(betSlipAlreadySharedColorMarker)}, popupDialogBackgroundColor=${e0.j(popupDialogBackgroundColor)}, popupDialogTitleColor=${e0.j(popupDialogTitleColor)}, popupDialogSubtitleColor=${e0.j(popupDialogSubtitleColor)}, popupDialogButtonTextColor=${e0.j(popupDialogButtonTextColor)})"
    }

    /**
     * equals, hashCode and toString each list all fifteen properties by hand. A new property must
     * be added to all three, or equality and printing will ignore it. hashCode must read only
     * properties that equals compares.
     */
    override fun equals(
        other: Any?,
    ): Boolean {
        if (this === other) return true
        if (other !is BetSlipColors) return false
        // colorScheme takes part in equality, so two instances whose colors all match are still
        // unequal if their schemes differ.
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

    override fun hashCode(): Int {
        // The scheme hash is multiplied by 31 before the first color is folded in. Colors are then
        // folded in declaration order, so reordering these lines changes every hash produced.
        var result = colorScheme.hashCode() * 31
        result = c.i(result, copyBetSlipButtonIconColor)
        result = c.i(result, copyBetSlipButtonTextColor)
        result = c.i(result, copyBetSlipButtonBorderColor)
        result = c.i(result, betSlipLinesColor)
        result = c.i(result, betSlipBackgroundColor)
        result = c.i(result, betBuilderColor)
        result = c.i(result, betSlipExpandCollapseColor)
        result = c.i(result, betSlipAlreadySharedColorMain)
        result = c.i(result, betSlipAlreadySharedColorSupport)
        result = c.i(result, betSlipAlreadySharedColorMarker)
        result = c.i(result, popupDialogBackgroundColor)
        result = c.i(result, popupDialogTitleColor)
        result = c.i(result, popupDialogSubtitleColor)
        // The last color is added directly instead of going through c.i, which closes the chain.
        return popupDialogButtonTextColor.hashCode() + result
    }
}
