package com.selrinix.ui.bottomsheet

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Handles drag end for the sheet.
 *
 * @param scope CoroutineScope
 * @param velocity Float
 * @param isDragging MutableState<Boolean>
 * @param onDragStopped CoroutineScope.(Float) -> Unit
 */
internal fun endDrag(
    scope: CoroutineScope,
    velocity: Float,
    isDragging: MutableState<Boolean>,
    onDragStopped: CoroutineScope.(Float) -> Unit
) {
    // Cleared before the callback so settle logic runs with dragging already off.
    isDragging.value = false
    // The velocity is passed through unchanged to the callback.
    scope.onDragStopped(velocity)
}
