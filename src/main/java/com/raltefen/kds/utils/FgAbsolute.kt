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
)
