/*
 * reactionAnimationProgress plays one 2750 ms linear progress from 0 to 1 for the emoji overlay.
 * It returns at once if no emoji has been counted. While it runs, dismissed is true, and it is set
 * back afterwards.
 */
package trivia.presentation.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.reactionAnimationProgress(
    state: EmojiReactionState,
    progress: Animatable<Float, AnimationVector1D>
) {
    if (state.emojiCounter.value == 0) return
    state.dismissed.value = true
    // Starting again from zero restarts a progress that was still partway through.
    progress.snapTo(0f)
    val animationSpec = tween<Float>(durationMillis = 2750, easing = LinearEasing)
    progress.animateTo(1f, animationSpec = animationSpec)
    state.dismissed.value = false
}
