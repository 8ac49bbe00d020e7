package casino.composables.common

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Marks the enter animation as ready once the optional enter delay has passed.
internal suspend fun awaitEnterDelay(delayEnter: Boolean, isVisible: Boolean, delayMillis: Long, enterReady: MutableState<Boolean>) {
    // Waits only once per visible cycle; after enterReady is set, later calls return at once.
    if (delayEnter && isVisible && !enterReady.value) {
        delay(delayMillis)
        enterReady.value = true
    }
}
