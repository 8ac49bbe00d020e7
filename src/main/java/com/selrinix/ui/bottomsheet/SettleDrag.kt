package com.selrinix.ui.bottomsheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.spring
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * Evaluates drag velocity and position to decide whether to close or snap back.
 *
 * @param offset Animatable<Float, AnimationVector1D>
 * @param decay DecayAnimationSpec<Float>
 * @param velocity Float
 * @param maxHeightPx Float
 * @param density Density
 * @param state ModalSheetState
 * @param contentSize MutableState<IntSize>
 * @param mutex MutatorMutex
 */
internal suspend fun settleDrag(
    offset: Animatable<Float, AnimationVector1D>,
    decay: DecayAnimationSpec<Float>,
    velocity: Float,
    maxHeightPx: Float,
    density: Density,
    state: ModalSheetState,
    contentSize: MutableState<IntSize>,
    mutex: MutatorMutex
) {
    val position = offset.value
    // Projects where a fling would coast, so a fast short flick can still count as dismiss.
    val projected = decay.calculateTargetValue(position, velocity)
    val sheetHeight = contentSize.value.height.toFloat()

    val dismissFraction = 0.40f
    // The largest of the three wins: a 500 px sheet in 2000 px gives max(200, 560, 56dp).
    val dismissThresholdPx = maxOf(
        sheetHeight * dismissFraction,
        maxHeightPx * 0.28f,
        with(density) { 56.dp.toPx() }
    )
    // Very fast downward throws close regardless of the projected position.
    val throwDismiss = velocity > 2200f
    val shouldClose = projected > dismissThresholdPx || throwDismiss

    if (shouldClose) {
        state.hide()
    } else {
        // Run under the mutex so the snap back yields to higher-priority offset changes.
        mutex.mutate(MutatePriority.Default) {
            animateOffsetTo(offset, 0f, spring(stiffness = 400f))
        }
    }
}
