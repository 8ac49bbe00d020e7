/*
 * Suspends while collecting listState.value through snapshotFlow and passes each newly observed
 * scroll position to setScrollOffset until cancelled.
 */
package renbeTo.presentation.components

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshotFlow

suspend fun scrollOffsetEffect(
    listState: ScrollState,
    setScrollOffset: (Float) -> Unit
) {
    val flow = snapshotFlow {
        listState.value
    }
    flow.collect(
        ScrollOffsetCollector(setScrollOffset)
    )
}
