/*
 * Acts as a function object that is called with a coroutine scope and a release velocity when a
 * sheet drag ends. Each call launches modalBottomSheetDragStopped in that scope. The call passes
 * the offset animatable, animation spec, velocity threshold, density, sheet state, dragging flag
 * and mutator mutex that were captured at construction, so one handler can be reused across drags.
 */
package com.selrinix.ui.bottomsheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.v
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.Density

private class DragStoppedHandler(
   private val dragOffset: Animatable<Float, AnimationVector1D>,
   private val animationSpec: v,
   private val velocityThreshold: Float,
   private val density: Density,
   private val sheetState: DismissActionState,
   private val isDraggingStateProvider: MutableState<*>,
   private val mutatorMutex: MutatorMutex
) : (CoroutineScope, Float) -> Unit {

    override fun invoke(coroutineScope: CoroutineScope, velocity: Float) {
        // Launching makes invoke return at once, so the caller never waits while the drag-stop
        // handling suspends.
        coroutineScope.launch {
            modalBottomSheetDragStopped(
                isDraggingStateProvider = isDraggingStateProvider,
                dragOffset = dragOffset,
                animationSpec = animationSpec,
                velocity = velocity,
                velocityThreshold = velocityThreshold,
                density = density,
                sheetState = sheetState,
                mutatorMutex = mutatorMutex
            )
        }
    }
}
