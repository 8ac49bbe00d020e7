package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/**
 * Immutable set of seven gray border colours. equals, hashCode and toString must all list the
 * seven fields in the same order.
 */
data class BorderGrayColors(
    val pale: Color,
    val soft: Color,
    val subtle: Color,
    val medium: Color,
    val bold: Color,
    val strong: Color,
    val emphasis: Color,
) {
    override fun toString() = "BorderGray(pale=$pale, soft=$soft, subtle=$subtle, medium=$medium, bold=$bold, strong=$strong, emphasis=$emphasis)"

    companion object {
        /** For the Java registries, which hold the values packed and can't call a constructor taking value classes. */
        @JvmStatic
        fun fromPacked(pale: Long, soft: Long, subtle: Long, medium: Long, bold: Long, strong: Long, emphasis: Long) = BorderGrayColors(Color(pale.toULong()), Color(soft.toULong()), Color(subtle.toULong()), Color(medium.toULong()), Color(bold.toULong()), Color(strong.toULong()), Color(emphasis.toULong()))
    }
}
