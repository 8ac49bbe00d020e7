/*
 * Runs a pointer-input handler that switches a shared ButtonState between pressed and idle. Each
 * run handles one step: waiting for a press, or waiting for that press to end.
 */
package com.selrinix.modifier

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class BounceClickPointerHandler(
    private val buttonState: MutableState<ButtonState>,
    private val enabled: Boolean,
): PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // When disabled, the handler returns at once and buttonState is never changed.
        if (!enabled) return
        awaitPointerEventScope {
            // The state is read when the run starts. Pressed waits for release or cancellation and
            // then goes Idle; any other state waits for a down, even an already consumed one, and
            // then goes Pressed.
            if (buttonState.value == ButtonState.Pressed) {
                waitForUpOrCancellation(pass = PointerEventPass.Main)
                buttonState.value = ButtonState.Idle
            } else {
                awaitFirstDown(requireUnconsumed = false)
                buttonState.value = ButtonState.Pressed
            }
        }
    }
}
