/*
 * Holds a theme's foreground colours as one immutable value, with four plain colours at the top
 * and the rest in nested hue or role groups. Two sets with equal members compare equal, and copy
 * can replace a single group. Kotlin code calls the constructor, while the companion offers a
 * second path that takes the four plain colours as longs.
 */
package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/**
 * Only the four top-level members are plain Color; every other member is a nested group.
 */
data class ForegroundColors(
    val disabled: Color,
    val pointer: Color,
    val pointerAlt: Color,
    val primaryNeutral: Color,
    val gray: FgGrayColors,
    val denim: FgDenim,
    val sky: FgSky,
    val teal: FgTeal,
    val cyan: FgCyan,
    val amber: FgAmberColors,
    val green: FgGreenColors,
    val lime: FgLimeColors,
    val yellow: FgYellowColors,
    val brown: FgBrownColors,
    val purple: FgPurpleColors,
    val violet: FgViolet,
    val red: FgRedColors,
    val absolute: FgAbsolute,
    val primary: FgPrimaryColors,
    val divider: FgDivider,
    val secondary: FgSecondaryColors,
    val feedback: FgFeedbackColors,
    val gradient: FgGradient,
    val offBlack: FgOffBlackColors,
) {
    /**
     * toULong keeps the same 64 bits, so a long taken from Color.value.toLong() gives back the
     * identical colour, even when negative.
     */
    companion object {
        /** Builds it from packed Color values: the Java registries hold colours as longs and Java can't call a constructor taking Color. */
        @JvmStatic
        fun fromPacked(disabled: Long, pointer: Long, pointerAlt: Long, primaryNeutral: Long, gray: FgGrayColors, denim: FgDenim, sky: FgSky, teal: FgTeal, cyan: FgCyan, amber: FgAmberColors, green: FgGreenColors, lime: FgLimeColors, yellow: FgYellowColors, brown: FgBrownColors, purple: FgPurpleColors, violet: FgViolet, red: FgRedColors, absolute: FgAbsolute, primary: FgPrimaryColors, divider: FgDivider, secondary: FgSecondaryColors, feedback: FgFeedbackColors, gradient: FgGradient, offBlack: FgOffBlackColors) =
            ForegroundColors(Color(disabled.toULong()), Color(pointer.toULong()), Color(pointerAlt.toULong()), Color(primaryNeutral.toULong()), gray, denim, sky, teal, cyan, amber, green, lime, yellow, brown, purple, violet, red, absolute, primary, divider, secondary, feedback, gradient, offBlack)
    }
}
