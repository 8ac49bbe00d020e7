/*
 * Turns changes in a ScrollState's position into a flow and hands each new offset to
 * ScrollOffsetCollector.
 */
package casino.composables.missions.details

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import casino.composables.missions.details.DetailsEventAction

internal class ScrollOffsetEffect(
    private val scrollState: ScrollState,
    private val onEvent: (DetailsEventAction) -> Unit,
    private val scrollOffset: MutableIntState,
) {
    suspend fun run() {
        // snapshotFlow skips repeated equal offsets, and collect never returns on its own, so run
        // ends only when cancelled.
        snapshotFlow { scrollState.value }.collect(ScrollOffsetCollector(onEvent, scrollOffset))
    }
}
