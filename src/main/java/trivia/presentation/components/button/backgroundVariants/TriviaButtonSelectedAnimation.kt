/*
 * When isPlaying is true, sweeps progress linearly from its current value to 1 and back, taking 4
 * s each way, without end. The call then suspends until its coroutine is cancelled. When isPlaying
 * is false, it returns at once and leaves progress unchanged.
 */
package trivia.presentation.components.button.backgroundVariants

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

suspend fun selectedButtonAnimation(isPlaying: Boolean, progress: Animatable<Float, AnimationVector1D>)
{
    if (!isPlaying) return
    progress.animateTo(
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 4000,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Reverse,
        ),
    )
}
