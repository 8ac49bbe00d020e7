package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/**
 * Fixed foreground colors, plus a nested worldCup group. Callers pick these directly by name
 * rather than by role.
 */
data class FgAbsolute(
    val white: Color,
    val black: Color,
    val gray: Color,
    val primary: Color,
    val amber: Color,
    val sky: Color,
    val yellow: Color,
    val worldCup: FgAbsoluteWorldCupColors,
) {
    companion object {
        /** Builds it from packed Color values: the Java registries hold colours as longs and Java can't call a constructor taking Color. */
        @JvmStatic
        fun fromPacked(white: Long, black: Long, gray: Long, primary: Long, amber: Long, sky: Long, yellow: Long, worldCup: FgAbsoluteWorldCupColors) =
            FgAbsolute(Color(white.toULong()), Color(black.toULong()), Color(gray.toULong()), Color(primary.toULong()), Color(amber.toULong()), Color(sky.toULong()), Color(yellow.toULong()), worldCup)
    }
}
