/*
 * Turns each list layout into a map from item index to the fraction of that item inside the
 * viewport, then picks the current item index from that map. It passes both downstream as a pair.
 * Only items the layout reports as visible appear in the map.
 */
package com.selrinix.casino.ui.composables.jackpots.carousel

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityMapCollector(
    private val downstream: FlowCollector<Pair<Map<Int, Float>, Int>>,
    private val listState: LazyListState
) : FlowCollector<LazyListLayoutInfo> {
    override suspend fun emit(layoutInfo: LazyListLayoutInfo) {
        val viewportStart = layoutInfo.viewportStartOffset
        val viewportEnd = layoutInfo.viewportEndOffset

        val map = buildVisibilityMap(layoutInfo.visibleItemsInfo, viewportStart, viewportEnd)

        // Lowest index among the mostly visible items, else the first visible item
        val firstIndex = map.entries
            .asSequence()
            .filter(VisibleThresholdPredicate)
            .minByOrNull { it.key }
            ?.key
            ?: listState.firstVisibleItemIndex

        downstream.emit(map to firstIndex)
    }

    // Maps each item index to the fraction of its size that lies inside the viewport.
    private fun buildVisibilityMap(
        items: List<LazyListItemInfo>,
        viewportStart: Int,
        viewportEnd: Int
    ): Map<Int, Float> =
        items.associate { info ->
            val visiblePx = viewportEnd.minus(info.offset)
                .coerceAtMost(info.size)
                .minus(
                    viewportStart.minus(info.offset)
                        .coerceAtLeast(0)
                )
                .coerceAtLeast(0)

            // Example: with a viewport of 0..500 and an item at offset -50 with size 200, 550 is
            // capped at 200, and the 50 clipped at the start is subtracted, giving 150 px and a
            // fraction of 0.75.
            val fraction = when {
                // A zero or negative size would divide by zero, so such an item maps to 0.
                info.size <= 0 -> 0f
                else -> visiblePx.toFloat() / info.size
            }

            info.index to fraction
        }
}
