/*
 * Reads from a LazyListState by kind. Kind 0 gives the viewport's length, end offset minus start
 * offset, and any other kind gives a Pair of the first visible index and its scroll offset.
 */
package gr.valdelor.sportsbook.preevent.presentation;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class PreEventScrollPositionReader implements Function0 {
    public final int kind;
    public final LazyListState listState;

    public PreEventScrollPositionReader(LazyListState state, int kind) {
        this.kind = kind;
        this.listState = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Example: start 0 and end 1800 give 1800.
                return Integer.valueOf(this.listState.getLayoutInfo().getViewportEndOffset() - this.listState.getLayoutInfo().getViewportStartOffset());
            default:
                return new Pair(Integer.valueOf(this.listState.getFirstVisibleItemIndex()), Integer.valueOf(this.listState.getFirstVisibleItemScrollOffset()));
        }
    }
}
