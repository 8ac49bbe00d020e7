package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/**
 * Text colours that stay the same in every theme: black, white, gray, the brand primary and the
 * World Cup set. The semantics registries build it as (black, white, gray, primary, worldCup).
 */
data class TextAbsolute(
    @get:JvmName("getBlack") val black: Color,
    @get:JvmName("getWhite") val white: Color,
    val gray: Color,
    val primary: Color,
    val worldCup: TextAbsoluteWorldCupColors,
) {
    companion object {
        /** For the Java registries, which hold the values packed and can't call a constructor taking value classes. */
        @JvmStatic
        fun fromPacked(black: Long, white: Long, gray: Long, primary: Long, worldCup: TextAbsoluteWorldCupColors) = TextAbsolute(Color(black.toULong()), Color(white.toULong()), Color(gray.toULong()), Color(primary.toULong()), worldCup)
    }
}
