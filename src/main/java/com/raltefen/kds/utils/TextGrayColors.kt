package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/**
 * Five text tones. The fields are declared from emphasis to inverted, and that same order drives
 * hashing and printing.
 */
data class TextGrayColors(
    @get:JvmName("getEmphasis") val emphasis: Color,
    @get:JvmName("getStrong") val strong: Color,
    @get:JvmName("getSubtle") val subtle: Color,
    val soft: Color,
    val inverted: Color,
) {
    override fun toString() = "TextGray(emphasis=$emphasis, strong=$strong, subtle=$subtle, soft=$soft, inverted=$inverted)"

    companion object {
        /** For the Java registries, which hold the values packed and can't call a constructor taking value classes. */
        @JvmStatic
        fun fromPacked(emphasis: Long, strong: Long, subtle: Long, soft: Long, inverted: Long) = TextGrayColors(Color(emphasis.toULong()), Color(strong.toULong()), Color(subtle.toULong()), Color(soft.toULong()), Color(inverted.toULong()))
    }
}
