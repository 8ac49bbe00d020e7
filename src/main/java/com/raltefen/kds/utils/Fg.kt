package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/**
 * Foreground color tokens, grouped by hue and role. Being a data class, two instances are equal
 * only when every nested group matches, so a single changed token breaks equality.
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
)
