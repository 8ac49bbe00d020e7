/*
 * Carries out one center snap per pending request. It waits until the chosen pill has a measured
 * width, scrolls that pill to the center, and then clears the shared request state.
 */
package social.ui.components.posts.highlights

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import social.core.presentation.models.highlights.HighlightsEventUiModel
import social.ui.components.common.snap.SnapPosition
import social.ui.components.common.snap.scrollToSnapPosition

class PillsCarouselCollector(
    val listState: LazyListState,
    val itemWidths: SnapshotStateMap<Int, Int>,
    val pillItems: List<HighlightsEventUiModel>,
    val spacingPx: Int,
    val sidePaddingPx: Int,
    val pendingCenterIndex: MutableState<Pair<Int, Int>?>
) : FlowCollector<Pair<Int, Int>> {

    /**
     * The pair is (index, request id). Only the index is read here; the id makes a repeated
     * request for the same index a new value, so it is emitted again.
     */
    override suspend fun emit(value: Pair<Int, Int>) {
        val index = value.first
        // Wait until the target pill has a measured width before snapping to it.
        snapshotFlow { itemWidths[index] }
            .filterNotNull()
            .first()
        scrollToSnapPosition(
            state = listState,
            index = index,
            snapPosition = SnapPosition.Center.instance,
            sizes = itemWidths,
            itemCount = pillItems.size,
            spacing = spacingPx,
            contentPadding = sidePaddingPx
        )
        // Resetting to null marks the request as done. The upstream filterNotNull ignores it, so
        // nothing is emitted until the next request.
        pendingCenterIndex.value = null
    }
}
