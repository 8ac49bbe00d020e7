/*
 * Flips a shared Boolean at most once per interval, checking frame timestamps in a loop until the
 * scope is cancelled, so observers redraw noise at a throttled rate.
 */
package renlaFen.presentation.helpers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

private suspend fun CoroutineScope.updateStaticNoise(
    updateIntervalMs: Long,
    shouldUpdate: MutableState<Boolean>
) {
    var lastTime = 0L
    // For example, 50 ms gives 50,000,000 ns.
    val intervalNs = updateIntervalMs * 1_000_000L

    while (isActive) {
        // Toggles the noise state at most once per interval, checked on each frame
        withFrameNanos { frameTimeNanos ->
            if (frameTimeNanos - lastTime >= intervalNs) {
                lastTime = frameTimeNanos
                shouldUpdate.value = !shouldUpdate.value
            }
        }
    }
}
