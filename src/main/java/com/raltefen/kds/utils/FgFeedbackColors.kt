package com.raltefen.kds.utils

import androidx.compose.ui.graphics.Color

/**
 * Immutable set of four colour values stored as raw longs. Equality, hashing and text all cover
 * every field in declaration order, so a new field must be added to all three.
 */
data class FgFeedbackColors(
    val info: Color,
    val warning: Color,
    val success: Color,
    val error: Color,
) {
    override fun toString() = "FgFeedback(info=$info, warning=$warning, success=$success, error=$error)"

    companion object {
        /** For the Java registries, which hold the values packed and can't call a constructor taking value classes. */
        @JvmStatic
        fun fromPacked(info: Long, warning: Long, success: Long, error: Long) = FgFeedbackColors(Color(info.toULong()), Color(warning.toULong()), Color(success.toULong()), Color(error.toULong()))
    }
}
