package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/**
 * Seven packed colors: three interaction states (default, hovered, active) followed by four
 * intensity levels. All seven take part in equality and hashing.
 */
data class BgAccentColors(
    val defaultColor: Color,
    val hovered: Color,
    val active: Color,
    val pale: Color,
    val soft: Color,
    val medium: Color,
    val emphasis: Color,
) {
    /** The solid accent fill of another version (background.accent.solid.base): the default tone, then hovered and active. */
    val solid: KdsColorRole get() = KdsColorRole(defaultColor, hovered, active)

    /** The same fill under another version's name (background.accent.primary.color). */
    val primary: KdsColorRole get() = solid

    override fun toString() = "BgAccent(default=$defaultColor, hovered=$hovered, active=$active, pale=$pale, soft=$soft, medium=$medium, emphasis=$emphasis)"

    companion object {
        /** For the Java registries, which hold the values packed and can't call a constructor taking value classes. */
        @JvmStatic
        fun fromPacked(defaultColor: Long, hovered: Long, active: Long, pale: Long, soft: Long, medium: Long, emphasis: Long) = BgAccentColors(Color(defaultColor.toULong()), Color(hovered.toULong()), Color(active.toULong()), Color(pale.toULong()), Color(soft.toULong()), Color(medium.toULong()), Color(emphasis.toULong()))
    }
}
