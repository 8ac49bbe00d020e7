/*
 * Each call reads progress at most once: it does nothing while dragging, otherwise waits one
 * second, then stores onGetProgress() into progress.
 */
package streamPlayer.presentation.components

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

suspend fun tickProgress(onGetProgress: () -> Float, isDragging: MutableState<Boolean>, progress: MutableFloatState) {
    // Dragging is checked only before the wait; when true the call returns at once.
    if (!isDragging.value) {
        delay(1.seconds)
        progress.floatValue = onGetProgress()
    }
}
