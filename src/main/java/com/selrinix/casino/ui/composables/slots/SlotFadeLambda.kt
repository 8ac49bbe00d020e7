package com.selrinix.casino.ui.composables.slots

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

// Moves the incoming digit up from below until it lands at progress 1f.
internal fun SlotEnterLambda(progress: Animatable<Float, AnimationVector1D>, distancePx: Float): Density.() -> IntOffset {
    return {
        IntOffset(
            x = 0,
            y = if (distancePx > 0f) {
                ((1f - progress.value) * distancePx).roundToInt()
            } else 0
        )
    }
}
