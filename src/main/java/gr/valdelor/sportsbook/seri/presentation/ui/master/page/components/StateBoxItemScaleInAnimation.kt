/*
 * Animates a shared scale value based on visibility. When visible, the scale pulses forever and
 * the call only ends if it is interrupted or cancelled. Otherwise the scale springs back to 1.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.spring

suspend fun scaleInAnimation(
    isVisible: Boolean,
    scale: Animatable<Float, AnimationVector1D>,
) {
    if (isVisible) {
        scale.animateTo(
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    // Within each 500 ms cycle the scale goes 0 to 1.4 by 200 ms, then eases to 1.
                    // With Reverse, the next cycle runs 1, 1.4, 0.
                    durationMillis = 500
                    0f at 0
                    1.4f at 200
                    1f at 500
                },
                repeatMode = RepeatMode.Reverse,
                initialStartOffset = StartOffset(0)
            )
        )
    } else {
        // A damping ratio of 0.5 lets the scale overshoot 1 before it settles, and a stiffness of
        // 1500 keeps the settle quick.
        scale.animateTo(
            targetValue = 1f,
            animationSpec = spring(
                dampingRatio = 0.5f,
                stiffness = 1500f
            )
        )
    }
}
