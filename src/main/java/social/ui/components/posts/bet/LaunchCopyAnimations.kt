package social.ui.components.posts.bet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kicks off the scale pop and the check draw in parallel, launched as child coroutines of the
 * receiver scope.
 */
internal fun CoroutineScope.launchCopyAnimations(
    scale: Animatable<Float, AnimationVector1D>,
    checkDraw: Animatable<Float, AnimationVector1D>,
) {
    // Separate launches let both run at once; the caller's coroutineScope waits for both to
    // finish.
    launch { animateScaleUp(scale) }
    launch { animateCheckDraw(checkDraw) }
}
