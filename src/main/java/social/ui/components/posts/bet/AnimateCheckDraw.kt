package social.ui.components.posts.bet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/** The check stroke draws in a touch more slowly than the scale pop. */
internal suspend fun animateCheckDraw(checkDraw: Animatable<Float, AnimationVector1D>) {
    // 480 ms against the 420 ms pop, so the check finishes just after the scale settles.
    checkDraw.animateTo(1f, tween(durationMillis = 480, easing = CopyEasing))
}
