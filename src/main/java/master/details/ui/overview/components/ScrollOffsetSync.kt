/*
 * Suspends and sends each observed scroll position to setScrollOffset as a Float until the
 * coroutine is cancelled.
 */
package master.details.ui.overview.components

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshotFlow

suspend fun ScrollState.scrollOffsetSync(
    setScrollOffset: (Float) -> Unit
) {
    snapshotFlow { value }.collect(ScrollOffsetCollector<Int>(setScrollOffset))
}
