package com.selrinix.ui.swipeable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * Settles the swipe after the drag ends: animate off and invoke onAction, snap to reveal, or snap back.
 * [currentOffset] is negative when the card is shifted left.
 * At or past -[actionThreshold] -> animate to -cardWidth and invoke onAction.
 * At or past -[revealThreshold] with a positive background width -> spring to -backgroundContentWidth.
 * Otherwise -> spring back to origin.
 */
internal suspend fun settleSwipe(
    offset: Animatable<Float, AnimationVector1D>,
    currentOffset: Float,
    cardWidth: () -> Float,
    actionThreshold: Float,
    revealThreshold: Float,
    backgroundContentWidth: () -> Float,
    springSpec: AnimationSpec<Float>,
    haptic: HapticFeedback,
    enableHapticFeedback: Boolean,
    onAction: () -> Unit
) {
    // Branch order matters: when the action threshold is past the reveal threshold, any offset
    // past the action threshold also passes the reveal one, so the action branch must be tested
    // first.
    when {
        currentOffset <= -(actionThreshold) -> {
            if (enableHapticFeedback) {
                haptic.performHapticFeedback(HapticFeedbackType.GestureThresholdActivate)
            }
            // No spec is passed here, so this uses the Animatable's default spec, not springSpec;
            // onAction runs only after the animation completes, so cancelling the coroutine skips
            // it.
            offset.animateTo(-cardWidth())
            onAction()
        }
        // A zero or negative background width falls through to the origin branch, so there is
        // never a partial reveal with nothing to show.
        currentOffset <= -(revealThreshold) && backgroundContentWidth() > 0f -> offset.animateTo(-backgroundContentWidth(), animationSpec = springSpec)
        else -> offset.animateTo(0f, animationSpec = springSpec)
    }
}
