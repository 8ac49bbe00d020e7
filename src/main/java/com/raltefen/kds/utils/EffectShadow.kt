package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/**
 * Two packed Compose color values for shadow effects, with value equality.
 */
data class EffectShadow(
    @get:JvmName("getSubtle") val subtle: Color,
    val medium: Color,
) {
    companion object {
        /** For the Java registries, which hold the values packed and can't call a constructor taking value classes. */
        @JvmStatic
        fun fromPacked(subtle: Long, medium: Long) = EffectShadow(Color(subtle.toULong()), Color(medium.toULong()))
    }
}
