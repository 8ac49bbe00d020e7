/*
 * Runs a three-step reveal on two Animatables owned by the caller. After 100 ms the shadow fades
 * in, then fades out after another 100 ms, and then the overlay fades in. Each step suspends until
 * it is done, so the steps never overlap.
 */
package trivia.presentation.components.button.backgroundVariants

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun revealedButtonAnimation(
    shadowOpacity: Animatable<Float, AnimationVector1D>,
    animDuration: Int,
    overlayOpacity: Animatable<Float, AnimationVector1D>,
) {
    delay(100)
    shadowOpacity.animateTo(1f, animationSpec = tween(durationMillis = animDuration,easing = EaseIn))
    shadowOpacity.animateTo(0f, animationSpec = tween(durationMillis = animDuration,delayMillis = 100,easing = EaseIn))
    overlayOpacity.animateTo(1f, animationSpec = tween(durationMillis = animDuration,easing = EaseIn))
}
