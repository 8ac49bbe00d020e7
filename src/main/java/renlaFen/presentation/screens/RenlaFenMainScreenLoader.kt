/*
 * Drives loader progress: while loading it animates linearly to 100 over loaderTime milliseconds
 * and suspends until it finishes or is cancelled; otherwise it jumps back to 0 at once.
 */
package renlaFen.presentation.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

private suspend fun animateLoader(
    isLoading: Boolean,
    progress: Animatable<Float, AnimationVector1D>,
    loaderTime: Int,
) {
    if (isLoading) {
        progress.animateTo(
            targetValue = 100f,
            animationSpec = tween(loaderTime, easing = LinearEasing)
        )
    } else {
        progress.snapTo(0f)
    }
}
