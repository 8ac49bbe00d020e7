/*
 * Reads one value from a LazyListState, selected by kind. Kind 0 gives an estimated scroll offset,
 * 1 tells whether the first visible index is past 6, 2 tells whether the list can scroll backward,
 * and any other kind gives the first visible index.
 */
package gr.valdelor.sportsbook.preevent.presentation;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class PreEventListStateProbe implements Function0 {
    public final int kind;
    public final LazyListState listState;

    public PreEventListStateProbe(LazyListState listState, int kind) {
        this.kind = kind;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Approximate scroll offset in pixels, based on the average size of the visible items.
                LazyListState listState = this.listState;
                List visibleItems = listState.getLayoutInfo().getVisibleItemsInfo();
                int firstIndex = listState.getFirstVisibleItemIndex();
                int firstOffset = listState.getFirstVisibleItemScrollOffset();
                // With no visible items the average stays 0, so the estimate reduces to the first
                // item's scroll offset.
                int averageSize = 0;
                if (!visibleItems.isEmpty()) {
                    Iterator it = visibleItems.iterator();
                    int totalSize = 0;
                    while (it.hasNext()) {
                        totalSize += ((LazyListItemInfo) it.next()).getSize();
                    }
                    averageSize = totalSize / visibleItems.size();
                }
                // Example: index 3, visible sizes 100 and 140 (average 120) and offset 25 give 3 *
                // 120 + 25 = 385. The product is taken as a long and clamped to the int range.
                return Integer.valueOf((int) RangesKt.coerceIn(((long) firstIndex * averageSize) + firstOffset, 0L, 2147483647L));
            case 1:
                // True from index 7 onward; index 6 still yields false.
                return Boolean.valueOf(this.listState.getFirstVisibleItemIndex() > 6);
            case 2:
                return Boolean.valueOf(this.listState.getCanScrollBackward());
            default:
                return Integer.valueOf(this.listState.getFirstVisibleItemIndex());
        }
    }
}
