/*
 * Suspends forever, writing the wall-clock time into the given state once per second, starting one
 * second after launch.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

internal suspend fun updateCurrentTimeEverySecond(
    currentTimeMillis: MutableLongState
) {
    delay(1000)
    while (true) {
        currentTimeMillis.longValue = System.currentTimeMillis()
        delay(1000)
    }
}
