/*
 * Writes the current wall-clock time into a Compose long state, waits TICK_INTERVAL and repeats
 * until its coroutine is cancelled.
 */
package common.services.responsible_gaming.top_banner_v3.composables

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

internal suspend fun tickElapsedTime(nowMillis: MutableLongState) {
    while (true) {
        nowMillis.longValue = System.currentTimeMillis()
        delay(TICK_INTERVAL)
    }
}
