/*
 * Gathers the theme's border colours, seven single colours plus nested colour families, and
 * compares, hashes and prints them by content across all 28 constructor values. Java builds
 * instances through fromPacked, which turns packed long values into Color before calling the
 * constructor. The derived roles are getters that rebuild a KdsColorRole from the stored families
 * on each read, so they always follow those families and take no part in equals or hashCode.
 */
package com.raltefen.kds.utils

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
class Border(
    @get:JvmName("getTransparent") val transparent: Color,
    val focused: Color,
    val disabled: Color,
    val section: Color,
    val innerSection: Color,
    val dialog: Color,
    val dialogAlt: Color,
    val offGray: BorderOffGrayColors,
    val offBlack: BorderOffBlackColors,
    val container: BorderContainerColors,
    val gray: BorderGrayColors,
    val primary: BorderPrimary,
    val accent: BorderAccent,
    val denim: BorderDenimColors,
    val sky: BorderSkyColors,
    val teal: BorderTealColors,
    val cyan: BorderCyanColors,
    val amber: BorderAmber,
    val green: BorderGreenColors,
    val lime: BorderLimeColors,
    val yellow: BorderYellowColors,
    val brown: BorderBrown,
    val purple: BorderPurpleColors,
    val violet: BorderVioletColors,
    val red: BorderRedColors,
    val absolute: BorderAbsolute,
    val offWhite: BorderOffWhite,
    val gradient: BorderGradient
)  {
    /**
     * Border roles of other versions, read as one colour or by tone (border.subtle.color,
     * border.neutral.subtle, border.divider.primary, border.card.color ...): the gray steps, subtle
     * borders and dividers at the light end, neutral ones at the medium step; cards take the
     * section border, brand borders the primary ones.
     */
    val subtle: KdsColorRole get() = KdsColorRole(gray.subtle, gray.soft, gray.pale)
    /**
     * Being getters, these build a new KdsColorRole on every read, so two reads never return the
     * same instance.
     */
    val neutral: KdsColorRole get() = KdsColorRole(gray.medium, gray.subtle, gray.soft, gray.subtle, gray.strong)
    val divider: KdsColorRole get() = KdsColorRole(gray.soft, gray.pale, gray.pale, gray.pale, gray.medium)
    val card: KdsColorRole get() = KdsColorRole(section)
    val brand: KdsColorRole get() = KdsColorRole(primary.bold, primary.subtle, primary.soft, primary.soft, primary.emphasis)

    /** Inverse and critical borders of another version (border.inverse.base, border.critical.strong): the emphasis gray; red bold, strong its emphasis. */
    val inverse: KdsColorRole get() = KdsColorRole(gray.emphasis)
    /**
     * Unlike the gray and primary entries, red.bold and red.emphasis go through toULong and are
     * read as packed Color values; strong is passed by name, so every other KdsColorRole parameter
     * keeps its default.
     */
    val critical: KdsColorRole get() = KdsColorRole(Color(red.bold.toULong()), strong = Color(red.emphasis.toULong()))

    /**
     * Each Long must be a Color's packed value as Color.value gives it: toULong keeps the bits
     * unchanged, so an ARGB int widened to Long would not give the same colour. The nested
     * families pass through unchanged, in constructor order.
     */
    companion object {
        /** Builds it from packed Color values: the Java registries hold colours as longs and Java can't call a constructor taking Color. */
        @JvmStatic
        fun fromPacked(transparent: Long, focused: Long, disabled: Long, section: Long, innerSection: Long, dialog: Long, dialogAlt: Long, offGray: BorderOffGrayColors, offBlack: BorderOffBlackColors, container: BorderContainerColors, gray: BorderGrayColors, primary: BorderPrimary, accent: BorderAccent, denim: BorderDenimColors, sky: BorderSkyColors, teal: BorderTealColors, cyan: BorderCyanColors, amber: BorderAmber, green: BorderGreenColors, lime: BorderLimeColors, yellow: BorderYellowColors, brown: BorderBrown, purple: BorderPurpleColors, violet: BorderVioletColors, red: BorderRedColors, absolute: BorderAbsolute, offWhite: BorderOffWhite, gradient: BorderGradient) =
            Border(Color(transparent.toULong()), Color(focused.toULong()), Color(disabled.toULong()), Color(section.toULong()), Color(innerSection.toULong()), Color(dialog.toULong()), Color(dialogAlt.toULong()), offGray, offBlack, container, gray, primary, accent, denim, sky, teal, cyan, amber, green, lime, yellow, brown, purple, violet, red, absolute, offWhite, gradient)
    }


    /**
     * Lists only the 28 stored values; the derived roles are left out since they follow from gray,
     * primary, red and section.
     */
    override fun toString(): String {
        return "Border(transparent=$transparent, focused=$focused, disabled=$disabled, section=$section, innerSection=$innerSection, dialog=$dialog, dialogAlt=$dialogAlt, offGray=$offGray, offBlack=$offBlack, container=$container, gray=$gray, primary=$primary, accent=$accent, denim=$denim, sky=$sky, teal=$teal, cyan=$cyan, amber=$amber, green=$green, lime=$lime, yellow=$yellow, brown=$brown, purple=$purple, violet=$violet, red=$red, absolute=$absolute, offWhite=$offWhite, gradient=$gradient)"
    }

    /**
     * Compares the 28 stored values in constructor order and stops at the first mismatch; the
     * derived roles need no check because they are built from these same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Border) return false

        // transparent is a Color, so this compares packed colour values, not object references.
        if (transparent != other.transparent) return false
        if (focused != other.focused) return false
        if (disabled != other.disabled) return false
        if (section != other.section) return false
        if (innerSection != other.innerSection) return false
        if (dialog != other.dialog) return false
        if (dialogAlt != other.dialogAlt) return false
        if (offGray != other.offGray) return false
        if (offBlack != other.offBlack) return false
        if (container != other.container) return false
        if (gray != other.gray) return false
        if (primary != other.primary) return false
        if (accent != other.accent) return false
        if (denim != other.denim) return false
        if (sky != other.sky) return false
        if (teal != other.teal) return false
        if (cyan != other.cyan) return false
        if (amber != other.amber) return false
        if (green != other.green) return false
        if (lime != other.lime) return false
        if (yellow != other.yellow) return false
        if (brown != other.brown) return false
        if (purple != other.purple) return false
        if (violet != other.violet) return false
        if (red != other.red) return false
        if (absolute != other.absolute) return false
        if (offWhite != other.offWhite) return false
        if (gradient != other.gradient) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds all 28 stored hashes as h = 31 * h + next, in the order equals checks them; with
        // only transparent = t and focused = f counted, the value so far is 31t + f, and Int
        // overflow wraps silently.
        var result = transparent.hashCode()
        result = 31 * result + focused.hashCode()
        result = 31 * result + disabled.hashCode()
        result = 31 * result + section.hashCode()
        result = 31 * result + innerSection.hashCode()
        result = 31 * result + dialog.hashCode()
        result = 31 * result + dialogAlt.hashCode()
        result = 31 * result + offGray.hashCode()
        result = 31 * result + offBlack.hashCode()
        result = 31 * result + container.hashCode()
        result = 31 * result + gray.hashCode()
        result = 31 * result + primary.hashCode()
        result = 31 * result + accent.hashCode()
        result = 31 * result + denim.hashCode()
        result = 31 * result + sky.hashCode()
        result = 31 * result + teal.hashCode()
        result = 31 * result + cyan.hashCode()
        result = 31 * result + amber.hashCode()
        result = 31 * result + green.hashCode()
        result = 31 * result + lime.hashCode()
        result = 31 * result + yellow.hashCode()
        result = 31 * result + brown.hashCode()
        result = 31 * result + purple.hashCode()
        result = 31 * result + violet.hashCode()
        result = 31 * result + red.hashCode()
        result = 31 * result + absolute.hashCode()
        result = 31 * result + offWhite.hashCode()
        result = 31 * result + gradient.hashCode()
        return result
    }
}
