/*
 * Builds the composed body of bounceClick. A clickable with no indication runs onClick, while a
 * separate pointer loop switches a Pressed/Idle state that drives an animated scale in a graphics
 * layer.
 */
package com.selrinix.modifier

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

internal fun BounceClickModifier(
    pressedScale: Float,
    enabled: Boolean,
    onClick: () -> Unit
): @Composable Modifier.() -> Modifier = {
    val state = remember { mutableStateOf(ButtonState.Idle) }
    val scale = animateFloatAsState(
        targetValue = if (state.value == ButtonState.Pressed) pressedScale else 1f
    )

    this
        .graphicsLayer {
            scaleX = scale.value
            scaleY = scale.value
        }
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = enabled,
            onClick = onClick
        )
        .pointerInput(state.value) {
            // Tracks press and release to drive the scale animation.
            if (!enabled) return@pointerInput
            // The block is keyed on state.value, so every state change restarts it, and each run
            // waits only once: from Idle it waits for a press, and from Pressed it waits for the
            // release or a cancellation. When enabled is false it returns at once, so the scale
            // never changes.
            awaitPointerEventScope {
                state.value = if (state.value == ButtonState.Pressed) {
                    waitForUpOrCancellation()
                    ButtonState.Idle
                } else {
                    // Passing false lets a down that was already consumed, for example by
                    // clickable, still count as a press.
                    awaitFirstDown(false)
                    ButtonState.Pressed
                }
            }
        }
}
