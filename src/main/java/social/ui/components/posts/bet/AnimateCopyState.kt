package social.ui.components.posts.bet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.coroutineScope

/** Choreographs the scale pop and the check draw whenever the [copied] flag changes state. */
internal suspend fun animateCopyState(
    copied: Boolean,
    scale: Animatable<Float, AnimationVector1D>,
    checkDraw: Animatable<Float, AnimationVector1D>,
    lastCopied: MutableState<Boolean>,
    animationsEnabled: State<Boolean>,
) {
    // Read before overwriting so the transition is judged against the previous value, not the new
    // one.
    val wasCopied = lastCopied.value
    lastCopied.value = copied

    when {
        // Reduced motion: end on the final state with no interpolation.
        !animationsEnabled.value -> {
            scale.snapTo(1f)
            // Even with motion off, the check must still match the copied flag.
            checkDraw.snapTo(if (copied) 1f else 0f)
        }
        // Just copied: reveal the check and pop the scale.
        copied && !wasCopied -> {
            // Reset both values first so the reveal always starts from a hidden check and a
            // slightly shrunk button.
            checkDraw.snapTo(0f)
            scale.snapTo(0.96f)
            // coroutineScope suspends until both child animations end, so this call returns only
            // after the reveal completes.
            coroutineScope { launchCopyAnimations(scale, checkDraw) }
        }
        // Label restoring: fade out, no bounce.
        !copied && wasCopied -> {
            scale.snapTo(1f)
            // Scale snaps because only the check fades; 300 ms keeps the restore shorter than the
            // reveal.
            checkDraw.animateTo(0f, tween(durationMillis = 300, easing = CopyEasing))
        }
        // Stable state: hold.
        else -> {
            scale.snapTo(1f)
            checkDraw.snapTo(if (copied) 1f else 0f)
        }
    }
}
