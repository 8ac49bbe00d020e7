/*
 * Suspends while the given Animatable moves from its current value to 1f over 400 ms with
 * FastOutSlowInEasing, and returns when the animation finishes.
 */
package gr.valdelor.sportsbook.betslip.ui.accabonus

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

internal suspend fun animateSlideProgress(slideProgress: Animatable<Float, AnimationVector1D>) {
    slideProgress.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing)
    )
}
