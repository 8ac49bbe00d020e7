package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/**
 * Six named accent colors. Every field takes part in equals, hashCode and toString.
 */
data class TextAbsoluteWorldCupColors(
    val purple: Color,
    val lightPurple: Color,
    val pink: Color,
    val red: Color,
    val yellow: Color,
    val green: Color,
) {
    override fun toString() = "TextAbsoluteWorldCup(purple=$purple, lightPurple=$lightPurple, pink=$pink, red=$red, yellow=$yellow, green=$green)"

    companion object {
        /** For the Java registries, which hold the values packed and can't call a constructor taking value classes. */
        @JvmStatic
        fun fromPacked(purple: Long, lightPurple: Long, pink: Long, red: Long, yellow: Long, green: Long) = TextAbsoluteWorldCupColors(Color(purple.toULong()), Color(lightPurple.toULong()), Color(pink.toULong()), Color(red.toULong()), Color(yellow.toULong()), Color(green.toULong()))
    }
}
