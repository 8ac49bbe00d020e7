package com.selrinix.ui.bottomsheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * Animates the sheet offset (to 0 when visible, to maxHeightPx when hidden).
 *
 * @param state ModalSheetState
 * @param maxHeightPx Float
 * @param offset Animatable<Float, AnimationVector1D>
 */
internal suspend fun animateSheetOffset(
    state: ModalSheetState,
    maxHeightPx: Float,
    offset: Animatable<Float, AnimationVector1D>
) {
    // Zero offset means fully shown; maxHeightPx pushes the sheet fully below the top.
    val target = if (state.isVisible()) 0f else maxHeightPx
    // Each call restarts a 300 ms tween from the current offset.
    offset.animateTo(target, tween(300))
}
