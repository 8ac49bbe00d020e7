package com.selrinix.ui.bottomsheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Drags the sheet by the specified delta with clamping.
 *
 * @param offset Animatable<Float, AnimationVector1D>
 * @param delta Float
 * @param maxHeightPx Float
 */
internal suspend fun dragSheetBy(
    offset: Animatable<Float, AnimationVector1D>,
    delta: Float,
    maxHeightPx: Float
) {
    // Clamped so a drag never lifts the sheet above fully open or past fully hidden.
    val newValue = (offset.value + delta).coerceIn(0f, maxHeightPx)
    offset.snapTo(newValue)
}
