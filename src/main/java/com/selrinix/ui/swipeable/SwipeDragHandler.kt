/*
 * Applies each horizontal drag delta at once: it launches a coroutine that adds the delta to the
 * shared offset and snaps there unanimated.
 */
package com.selrinix.ui.swipeable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SwipeDragHandler(
    private val scope: CoroutineScope,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val cardWidth: () -> Float
) : (PointerInputChange, Float) -> Unit {

    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        scope.launch {
            // Clamped to [-width, 0], so rightward drags stop at origin.
            val newOffset = (offset.value + dragAmount).coerceIn(-cardWidth(), 0f)
            offset.snapTo(newOffset)
        }
    }
}
