/*
 * Scrolls the list once per player id to the first player market header whose option id, as a
 * string, equals the target. It records and reports the target as consumed even when no header
 * matches.
 */
package gr.valdelor.sportsbook.preevent.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import gr.valdelor.sportsbook.preeventpage.KeyedViewPart
import gr.valdelor.sportsbook.preeventpage.PreEventScrollTarget

private suspend fun scrollToPlayerTarget(
    scrollTarget: PreEventScrollTarget.Player?,
    lazyItems: List<KeyedViewPart>,
    listState: LazyListState,
    leadingItemCount: Int,
    onScrollTargetConsumed: (PreEventScrollTarget) -> Unit,
    scrollConsumedFor: androidx.compose.runtime.MutableState<String?>
) {
    // An empty list returns without consuming, so the target stays pending until items load.
    if (scrollTarget == null || scrollTarget.playerId == scrollConsumedFor.value || lazyItems.isEmpty()) {
        return
    }

    val targetIndex = lazyItems.indexOfFirst {
        it is KeyedViewPart.PlayerMarketHeaderItem &&
            it.viewPart.header?.options?.id?.toString() == scrollTarget.playerId
    }

    // The index is shifted past the leading items, so with leadingItemCount 2 and a match at 3 the
    // list scrolls to item 5.
    if (targetIndex >= 0) {
        listState.animateScrollToItem(
            index = leadingItemCount + targetIndex,
            scrollOffset = -PlayerHeaderScrollOffsetPx
        )
    }

    scrollConsumedFor.value = scrollTarget.playerId
    onScrollTargetConsumed(scrollTarget)
}

/**
 * Passed negated, so the header stops 20 px below the list's start.
 */
private const val PlayerHeaderScrollOffsetPx = 20
