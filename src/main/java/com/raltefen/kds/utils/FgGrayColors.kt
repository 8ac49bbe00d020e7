package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/**
 * Six packed foreground colors, ordered from emphasis down to pale, plus an inverted value; every
 * field counts toward equality.
 */
data class FgGrayColors(
    val emphasis: Color,
    val strong: Color,
    val subtle: Color,
    @get:JvmName("getSoft") val soft: Color,
    val pale: Color,
    val inverted: Color,
) {
    override fun toString() = "FgGray(emphasis=$emphasis, strong=$strong, subtle=$subtle, soft=$soft, pale=$pale, inverted=$inverted)"

    companion object {
        /** For the Java registries, which hold the values packed and can't call a constructor taking value classes. */
        @JvmStatic
        fun fromPacked(emphasis: Long, strong: Long, subtle: Long, soft: Long, pale: Long, inverted: Long) = FgGrayColors(Color(emphasis.toULong()), Color(strong.toULong()), Color(subtle.toULong()), Color(soft.toULong()), Color(pale.toULong()), Color(inverted.toULong()))
    }
}
