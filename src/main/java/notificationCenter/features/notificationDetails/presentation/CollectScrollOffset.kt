/*
 * Keeps a Float state in step with an Int scroll position.
 */
package notificationCenter.features.notificationDetails.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshotFlow

// Mirrors the current scroll position into the offset state.
private suspend fun collectScrollOffset(scrollState: ScrollState, scrollOffset: MutableFloatState) {
    // snapshotFlow emits only when the value changes, and collect suspends until the calling
    // coroutine is cancelled.
    snapshotFlow { scrollState.value }
        .collect { offset ->
            scrollOffset.floatValue = offset.toFloat()
        }
}
