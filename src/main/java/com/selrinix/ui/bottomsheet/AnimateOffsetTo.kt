package com.selrinix.ui.bottomsheet

import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable

/**
 * Helper to animate the offset inside the sheet settle logic.
 *
 * @param offset Animatable<Float, AnimationVector1D>
 * @param value Float
 * @param spec AnimationSpec<Float>
 */
internal suspend fun animateOffsetTo(
    offset: Animatable<Float, AnimationVector1D>,
    value: Float,
    spec: AnimationSpec<Float>
): AnimationResult<Float, AnimationVector1D> {
    // The result is returned so callers can tell a finished run from an interrupted one.
    return offset.animateTo(value, spec)
}
