package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/**
 * Immutable pair of link colours, one for the default state and one for the hovered state.
 */
data class TextLinkColors(
    val defaultColor: Color,
    val hoveredColor: Color,
) {
    override fun toString() = "TextLink(default=$defaultColor, hovered=$hoveredColor)"

    companion object {
        /** For the Java registries, which hold the values packed and can't call a constructor taking value classes. */
        @JvmStatic
        fun fromPacked(defaultColor: Long, hoveredColor: Long) = TextLinkColors(Color(defaultColor.toULong()), Color(hoveredColor.toULong()))
    }
}
