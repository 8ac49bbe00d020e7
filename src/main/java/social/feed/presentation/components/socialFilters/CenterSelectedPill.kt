package social.feed.presentation.components.socialFilters

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import social.config.domain.models.feedConfig.FilterConfigModel
import social.ui.components.common.snap.SnapPosition
import social.ui.components.common.snap.scrollToSnapPosition

/**
 * Așteaptă măsurarea lățimii pillei ținta (dacă pendingCenterIndex != null),
 * apoi centrează itemul selectat folosind SnapScroller.
 * Folosește snapshotFlow pentru a aștepta ca itemWidths să fie populat pentru indexul ținta.
 */
@Suppress("LongParameterList")
suspend fun centerSelectedPill(
    listState: LazyListState,
    itemWidths: SnapshotStateMap<Int, Int>,
    filters: List<FilterConfigModel>,
    pillsSpacingPx: Int,
    horizontalContentPaddingPx: Int,
    pendingCenterIndex: MutableState<Pair<Int, Int>?>,
) {
    // Nothing is pending when the value is null, so no wait and no scroll happen; the request id
    // in the pair is not needed here.
    val (index, _) = pendingCenterIndex.value ?: return
    // Așteptăm specific ca lățimea pillei ținta să fie disponibilă în itemWidths.
    snapshotFlow { itemWidths[index] }.filterNotNull().first()

    // Centering works from the recorded widths, the spacing and the horizontal content padding, so
    // all three must use the same pixel units as the layout.
    scrollToSnapPosition(
        state = listState,
        index = index,
        snapPosition = SnapPosition.Center.instance,
        sizes = itemWidths,
        itemCount = filters.size,
        spacing = pillsSpacingPx,
        contentPadding = horizontalContentPaddingPx
    )
}
