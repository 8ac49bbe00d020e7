package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/**
 * Four packed Compose color values for accent borders, hashed and compared in declaration order.
 */
data class BorderAccent(
    val soft: Color,
    val subtle: Color,
    @get:JvmName("getBold") val bold: Color,
    val emphasis: Color,
) {
    companion object {
        /** For the Java registries, which hold the values packed and can't call a constructor taking value classes. */
        @JvmStatic
        fun fromPacked(soft: Long, subtle: Long, bold: Long, emphasis: Long) = BorderAccent(Color(soft.toULong()), Color(subtle.toULong()), Color(bold.toULong()), Color(emphasis.toULong()))
    }
}
