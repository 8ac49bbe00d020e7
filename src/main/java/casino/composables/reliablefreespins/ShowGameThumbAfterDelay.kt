/*
 * Waits one second, then sets the flag true; cancellation skips the update.
 */
package casino.composables.reliablefreespins

import androidx.compose.runtime.MutableState

internal suspend fun showGameThumbAfterDelay(visible: MutableState<Boolean>) {
    kotlinx.coroutines.delay(1000)
    visible.value = true
}
