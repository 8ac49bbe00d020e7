/*
 * Holds a suspend helper that drives a Float Animatable to a target value over a fixed tween.
 */
package gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// Animates the stat line's progress towards the given value.
private suspend fun Animatable<Float, AnimationVector1D>.animateProgress(value: Float) {
    // Suspends the caller until the 500 ms tween finishes.
    animateTo(
        targetValue = value,
        animationSpec = tween(
            durationMillis = 500,
        ),
    )
}
