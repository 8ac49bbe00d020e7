/*
 * Builds the offset for the outgoing digit, which is read during layout so that progress changes
 * move it without recomposing. At progress 0.5 over 40 px it sits 20 px up, and a zero distance
 * keeps it still.
 */
package com.selrinix.casino.ui.composables.slots

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

// Moves the outgoing digit upwards as the progress grows.
internal fun SlotFadeLambda(progress: Animatable<Float, AnimationVector1D>, distancePx: Float): Density.() -> IntOffset {
    return {
        IntOffset(
            x = 0,
            y = if (distancePx > 0f) {
                (-progress.value * distancePx).roundToInt()
            } else 0
        )
    }
}
