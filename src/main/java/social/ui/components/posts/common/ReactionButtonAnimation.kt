/*
 * Animates a reaction icon when the user's reaction changes, in two phases: first a pose, then a
 * return to rest. The first call is skipped. Each phase launches scale and rotation as sibling
 * coroutines in the receiver scope, so both run together. The caller keeps the flag and both
 * Animatables between calls.
 */
package social.ui.components.posts.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import social.core.presentation.models.reaction.ReactionUiModel

internal suspend fun CoroutineScope.animateReactionButton(
    myReaction: ReactionUiModel?,
    hasAnimated: MutableState<Boolean>,
    iconScale: Animatable<Float, AnimationVector1D>,
    iconRotation: Animatable<Float, AnimationVector1D>
) {
    @Suppress("UnusedDeclaration")
    val easing = standardEasing
    // The first run only marks the button as shown, without animating.
    if (!hasAnimated.value) {
        hasAnimated.value = true
        return
    }

    if (myReaction == null) {
        // Reaction removed: shrink and tilt the icon, then restore it.
        tween<Float>(durationMillis = 200, easing = emphasizedEasing).let {
            launch { iconScale.animateTo(0.8f, it) }
            launch { iconRotation.animateTo(16f, it) }
        }

        // Waits out the 200 ms shrink before restoring. Calling animateTo on the same Animatable
        // sooner would cancel the shrink midway.
        delay(200)
        tween<Float>(durationMillis = 400, easing = anticipateEasing).let {
            launch { iconScale.animateTo(1f, it) }
            launch { iconRotation.animateTo(0f, it) }
        }
    } else {
        // A new reaction grows the icon to 1.333x and tilts it the opposite way, to -16.
        tween<Float>(durationMillis = 400, easing = overshootEasing).let {
            launch { iconScale.animateTo(1.333f, it) }
            launch { iconRotation.animateTo(-16f, it) }
        }

        // At 500 ms this outlasts the 400 ms tween, so the enlarged icon holds for about 100 ms
        // before settling back to scale 1 and rotation 0.
        delay(500)
        tween<Float>(durationMillis = 400, easing = anticipateEasing).let {
            launch { iconScale.animateTo(1f, it) }
            launch { iconRotation.animateTo(0f, it) }
        }
    }
}
