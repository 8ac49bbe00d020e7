/*
 * Drives a progress bar frame by frame, passing the countdown, duration and shared progress state
 * to ProgressAnimationLambda on each frame.
 */
package com.selrinix.sportsbook.betting_common.presentation.message

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.CoroutineScope

private class CountdownBarLambda(
    private val progress: MutableFloatState,
    private val countDown: MessageCountDown,
    private val durationMs: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loops until the shared progress drops to zero or below.
        while (progress.floatValue > 0f) {
            withFrameMillis(ProgressAnimationLambda(countDown, durationMs, progress))
        }
    }
}
