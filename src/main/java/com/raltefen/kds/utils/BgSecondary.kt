package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/**
 * Immutable set of seven colours. defaultColor is printed as "default" by toString.
 */
data class BgSecondary(
    val defaultColor: Color,
    val hovered: Color,
    val active: Color,
    val pale: Color,
    val soft: Color,
    val medium: Color,
    val emphasis: Color,
) {
    override fun toString() = "BgSecondary(default=$defaultColor, hovered=$hovered, active=$active, pale=$pale, soft=$soft, medium=$medium, emphasis=$emphasis)"

    companion object {
        /** For the Java registries, which hold the values packed and can't call a constructor taking value classes. */
        @JvmStatic
        fun fromPacked(defaultColor: Long, hovered: Long, active: Long, pale: Long, soft: Long, medium: Long, emphasis: Long) = BgSecondary(Color(defaultColor.toULong()), Color(hovered.toULong()), Color(active.toULong()), Color(pale.toULong()), Color(soft.toULong()), Color(medium.toULong()), Color(emphasis.toULong()))
    }
}
