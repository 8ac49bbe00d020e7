/*
 * Wraps a LazyListState in a Function0 that reads scroll information each time it is invoked, so
 * the result reflects the list's position at call time. The tag passed in by the caller selects
 * which value is computed.
 */
package gr.valdelor.sportsbook.betslip.ui.content;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListItemInfo;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ListScrollLambda implements Function0 {
    public final int switching_field;
    public final LazyListState $listState;

    public ListScrollLambda(LazyListState listState, int switchingField) {
        this.switching_field = switchingField;
        this.$listState = listState;
    }

    // 0: whether the list is at its very top; otherwise the index of the last visible item
    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                LazyListState lazyListState = this.$listState;
                // Both conditions are needed: first index 0 with offset 12 means the top item is
                // partly scrolled away, so the result is false.
                return Boolean.valueOf(lazyListState.getFirstVisibleItemIndex() == 0 && lazyListState.getFirstVisibleItemScrollOffset() == 0);
            default:
                Object lastVisible = CollectionsKt.lastOrNull(this.$listState.getLayoutInfo().getVisibleItemsInfo());
                LazyListItemInfo itemInfo = (LazyListItemInfo) lastVisible;
                // lastOrNull gives null when no item is visible, and 0 is returned in that case.
                return Integer.valueOf(itemInfo != null ? itemInfo.getIndex() : 0);
        }
    }
}
