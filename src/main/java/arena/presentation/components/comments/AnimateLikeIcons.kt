/*
 * Plays a two-phase like or unlike animation on a scale and a rotation Animatable: a first phase
 * moves both away from rest, and after a fixed delay a second phase returns them to scale 1 and
 * rotation 0. Each Animatable is driven in its own launched coroutine in the receiver scope, so
 * scale and rotation move at the same time. A caller-owned flag skips the animation on the first
 * call.
 */
package arena.presentation.components.comments

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

suspend fun CoroutineScope.animateLikeIcons(
    isLiked: Boolean,
    isInitialComposition: MutableState<Boolean>,
    iconScale: Animatable<Float, AnimationVector1D>,
    iconRotation: Animatable<Float, AnimationVector1D>,
) {
    // The first composition only records the state and does not animate.
    if (isInitialComposition.value) {
        isInitialComposition.value = false
        return
    }

    // A like grows the icon to 1.25 and tilts it -16 degrees.
    if (isLiked) {
        val likeAnimationSpec = tween<Float>(
            durationMillis = 400,
            easing = SpringSpecs.bouncySpring,
        )
        launch { iconScale.animateTo(1.25f, likeAnimationSpec) }
        launch { iconRotation.animateTo(-16f, likeAnimationSpec) }

        // The 500 ms wait outlasts the 400 ms tween, so the pose holds for about 100 ms before the
        // restore starts.
        delay(500L.milliseconds)

        val restoreStateAnimSpec = tween<Float>(
            durationMillis = 400,
            easing = SpringSpecs.mediumSpring,
        )
        launch { iconScale.animateTo(1f, restoreStateAnimSpec) }
        launch { iconRotation.animateTo(0f, restoreStateAnimSpec) }
    } else {
        // An unlike shrinks the icon to 0.8 and tilts it the other way.
        val unlikeAnimationSpec = tween<Float>(
            durationMillis = 200,
            easing = SpringSpecs.gentleSpring,
        )
        launch { iconScale.animateTo(0.8f, unlikeAnimationSpec) }
        launch { iconRotation.animateTo(16f, unlikeAnimationSpec) }

        // This wait equals the 200 ms tween, so the restore starts as the shrink ends, with no
        // hold.
        delay(200L.milliseconds)

        val restoreStateAnimSpec = tween<Float>(
            durationMillis = 400,
            easing = SpringSpecs.mediumSpring,
        )
        launch { iconScale.animateTo(1f, restoreStateAnimSpec) }
        launch { iconRotation.animateTo(0f, restoreStateAnimSpec) }
    }
}
