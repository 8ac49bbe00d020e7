package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/**
 * Immutable start/end colour pair.
 */
data class BgSkeleton(
    @get:JvmName("getStart") val start: Color,
    @get:JvmName("getEnd") val end: Color,
) {
    companion object {
        /** For the Java registries, which hold the values packed and can't call a constructor taking value classes. */
        @JvmStatic
        fun fromPacked(start: Long, end: Long) = BgSkeleton(Color(start.toULong()), Color(end.toULong()))
    }
}
