/*
 * Calls the latest finish callback only when the Lottie animation has stopped playing and its
 * progress is at the end.
 */
package com.selrinix.casino.ui.composables.common

import androidx.compose.runtime.State
import com.airbnb.lottie.compose.LottieAnimationState

internal suspend fun animationFinished(
    animationState: LottieAnimationState,
    currentOnFinished: State<() -> Unit>
) {
    if (!animationState.isPlaying && animationState.isAtEnd) {
        currentOnFinished.value()
    }
}
