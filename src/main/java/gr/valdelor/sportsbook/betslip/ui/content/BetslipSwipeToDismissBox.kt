/*
 * Pulses a scale value with a haptic tick to draw attention, or resets it to 1 when there is no
 * trigger or the swipe box sits at EndToStart.
 */
package gr.valdelor.sportsbook.betslip.ui.content

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

suspend fun animateSwipeScale(
        trigger: Boolean,
        swipeToDismissBoxState: SwipeToDismissBoxState,
        haptic: HapticFeedback,
        scale: Animatable<Float, AnimationVector1D>,
) {
    // Without a trigger, or when the box is at EndToStart, reset the scale instead of pulsing
    if (!trigger || swipeToDismissBoxState.currentValue == SwipeToDismissBoxValue.EndToStart) {
        // snapTo sets the value at once and stops any pulse still running.
        scale.snapTo(1f)
        return
    }

    haptic.performHapticFeedback(HapticFeedbackType(23))
    // The two awaited animations run in turn, rising over 300 ms and falling over 500 ms, for 800
    // ms in all.
    scale.animateTo(1.2f, animationSpec = tween(300))
    scale.animateTo(1f, animationSpec = tween(500))
}
