/*
 * Connects horizontal drag detection to the swipe offset: each drag delta goes to
 * SwipeDragHandler, which snaps the shared Animatable, and on release settleSwipe picks the
 * resting position from the final offset. The detector's callbacks are not suspending, so both
 * paths launch their animation work into the supplied scope.
 */
package com.selrinix.ui.swipeable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Horizontal-only swipe gesture: left to reveal the background, right to move back.
 * Uses [detectHorizontalDragGestures] so vertical scroll is not blocked.
 * Background width is provided via [backgroundContentWidth].
 */
internal class SwipeableBoxPointerInput(
    private val offset: Animatable<Float, AnimationVector1D>,
    private val backgroundContentWidth: () -> Float,
    private val actionThreshold: Float,
    private val revealThreshold: Float,
    private val scope: CoroutineScope,
    private val cardWidth: () -> Float,
    private val haptic: HapticFeedback,
    private val onAction: () -> Unit,
    private val springSpec: AnimationSpec<Float>,
    private val enableHapticFeedback: Boolean
) : PointerInputEventHandler {

    /**
     * Runs while the pointerInput block is active; SwipeableBox restarts it whenever the measured
     * card width changes.
     */
    override suspend fun PointerInputScope.invoke() {
        // The drag is claimed only after horizontal touch slop, leaving vertical gestures to
        // scrolling parents.
        detectHorizontalDragGestures(
            onDragEnd = {
                val currentOffset = offset.value
                scope.launch {
                    // Offsets compare directly to the thresholds: with defaults 0.5 and 0.45, an
                    // offset of -120 animates to -cardWidth then calls onAction, while 0 springs
                    // back.
                    settleSwipe(
                        offset = offset,
                        currentOffset = currentOffset,
                        cardWidth = cardWidth,
                        actionThreshold = actionThreshold,
                        revealThreshold = revealThreshold,
                        backgroundContentWidth = backgroundContentWidth,
                        springSpec = springSpec,
                        haptic = haptic,
                        enableHapticFeedback = enableHapticFeedback,
                        onAction = onAction
                    )
                }
            },
            onHorizontalDrag = SwipeDragHandler(
                scope = scope,
                offset = offset,
                cardWidth = cardWidth
            )
        )
    }
}
