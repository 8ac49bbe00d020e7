/*
 * Holds the list state and a variant number and answers through invoke; every variant value runs
 * the same test, so variant does not change the result.
 */
package ralmeTec.ui.composables.rewardsSlider;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

/** Tells whether the list has been scrolled away from its start. */
public final class ScrollableListCheck implements Function0 {
    public final int variant;
    public final LazyListState $listState;

    public ScrollableListCheck(LazyListState $listState, int variant) {
        this.variant = variant;
        this.$listState = $listState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                LazyListState $this$derivedStateOf = this.$listState;
                // True once an item before the first visible one is hidden or the first item is
                // partly scrolled: index 0 with offset 0 gives false, index 0 with offset 12 gives
                // true.
                return Boolean.valueOf($this$derivedStateOf.getFirstVisibleItemIndex() > 0 || $this$derivedStateOf.getFirstVisibleItemScrollOffset() > 0);
            }
            default: {
                LazyListState $this$derivedStateOf = this.$listState;
                return Boolean.valueOf($this$derivedStateOf.getFirstVisibleItemIndex() > 0 || $this$derivedStateOf.getFirstVisibleItemScrollOffset() > 0);
            }
        }
    }
}
