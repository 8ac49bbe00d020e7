package com.selrinix.ui.swipeable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Horizontal swipe container that reveals background actions and invokes a callback.
 *
 * Model: Negative offset = revealing the background (swipe left).
 * Only the content layer is translated by the offset.
 *
 * Uses horizontal-only drag detection so vertical scrolling of parent content remains functional.
 *
 * Offset settles to one of three states: full (-width, then [onAction] is invoked),
 * partial reveal (-backgroundContentWidth), or origin (0).
 *
 * @param isBackgroundVisible Whether the background layer is drawn.
 * @param background Composable placed behind the content; receives the current offset.
 * @param content Composable shown on the swipeable card surface.
 * @param onAction Invoked after the card has animated fully off.
 * @param backgroundContentWidth Width of the background content in pixels; used for partial reveal position.
 *   If 0, no partial reveal snap.
 */
@Composable
fun SwipeableBox(
    modifier: Modifier = Modifier,
    isBackgroundVisible: () -> Boolean,
    background: @Composable BoxScope.(() -> Float) -> Unit,
    content: @Composable () -> Unit,
    onAction: () -> Unit,
    actionThreshold: Float = 0.5f,
    revealThreshold: Float = 0.45f,
    enableHapticFeedback: Boolean = true,
    backgroundContentWidth: () -> Float
) {
    // Thresholds are compared directly against the pixel offset, so the defaults 0.5 and 0.45 mean
    // half a pixel, not fractions of the width; callers need pixel values.
    val haptic = LocalHapticFeedback.current

    val cardWidth = remember { mutableFloatStateOf(0f) }
    val offset = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    // Rebuilt on every recomposition; a fresh spec may be unequal to the previous one, which would
    // change the remember key below and create a new handler.
    val springSpec = spring<Float>(
        dampingRatio = Spring.DampingRatioLowBouncy,
        stiffness = Spring.StiffnessLow
    )
    // The handler is recreated when any captured value changes, so stale callbacks or thresholds
    // are never used by the gesture.
    val swipeableBoxPointerInput: PointerInputEventHandler = remember(
        backgroundContentWidth,
        offset,
        actionThreshold,
        revealThreshold,
        scope,
        enableHapticFeedback,
        haptic,
        onAction,
        springSpec
    ) {
        SwipeableBoxPointerInput(
            offset = offset,
            backgroundContentWidth = backgroundContentWidth,
            actionThreshold = actionThreshold,
            revealThreshold = revealThreshold,
            scope = scope,
            cardWidth = { cardWidth.floatValue },
            haptic = haptic,
            onAction = onAction,
            springSpec = springSpec,
            enableHapticFeedback = enableHapticFeedback
        )
    }

    // cardWidth stays 0 until the first measure; a drag before then clamps to 0 and cannot move
    // the card.
    Box(
        modifier = modifier
            .onSizeChanged { cardWidth.floatValue = it.width.toFloat() }
    ) {
        // Background: its content is drawn only while isBackgroundVisible() returns true
        Box(
            modifier = Modifier.matchParentSize().drawWithContent {
                // Reading the callback in the draw phase means a change in visibility redraws
                // without recomposing the background.
                if (isBackgroundVisible()) {
                    drawContent()
                }
            },
        ) {
            // The offset is given as a lambda so the background reads it lazily instead of
            // recomposing on every frame of the swipe.
            background { offset.value }
        }
        Box(
            modifier = Modifier.fillMaxSize().offset {
                // Offset is applied in the layout phase from the lambda, so dragging moves the
                // card without recomposition.
                IntOffset (
                    x = offset.value.roundToInt(), y = 0
                )
            }.pointerInput(
                key1 = cardWidth.floatValue,
                block = swipeableBoxPointerInput
            ),
        ) {
            content()
        }
    }
}
