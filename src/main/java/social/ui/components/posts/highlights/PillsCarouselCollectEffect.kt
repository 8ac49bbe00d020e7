/*
 * Watches the pending center request and hands each non-null value to a PillsCarouselCollector,
 * which performs the snap and then clears the request.
 */
package social.ui.components.posts.highlights

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.flow.filterNotNull
import social.core.presentation.models.highlights.HighlightsEventUiModel

/**
 * Suspends for as long as the calling coroutine lives, because the collected flow never completes.
 */
internal suspend fun collectPendingCenterIndex(
    listState: LazyListState,
    itemWidths: SnapshotStateMap<Int, Int>,
    pillItems: List<HighlightsEventUiModel>,
    spacingPx: Int,
    sidePaddingPx: Int,
    pendingCenterIndex: MutableState<Pair<Int, Int>?>
) {
    // snapshotFlow emits only when the read value changes, and filterNotNull skips the null
    // written after each finished snap.
    snapshotFlow { pendingCenterIndex.value }
        .filterNotNull()
        .collect(
            collector = PillsCarouselCollector(
                listState = listState,
                itemWidths = itemWidths,
                pillItems = pillItems,
                spacingPx = spacingPx,
                sidePaddingPx = sidePaddingPx,
                pendingCenterIndex = pendingCenterIndex
            )
        )
}
