package social.ui.components.posts.bet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/** Returns the scale to full size for the pop. */
internal suspend fun animateScaleUp(scale: Animatable<Float, AnimationVector1D>) {
    // Starts from whatever scale is current, so the pop length stays 420 ms.
    scale.animateTo(1f, tween(durationMillis = 420, easing = CopyEasing))
}
