/*
 * Reads a LazyListState on demand, with the reading chosen by kind. Kind 0 returns a Pair of the
 * first visible item index and its scroll offset. Any other kind returns whether the list can
 * scroll backward.
 */
package gr.valdelor.sportsbook.promotionmarkets.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class LazyListStateProvider implements Function0 {
    public final int kind;
    public final LazyListState listState;

    public LazyListStateProvider(LazyListState state, int kind) {
        this.kind = kind;
        this.listState = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LazyListState lazyListState = this.listState;
                // Example: a list scrolled 40 pixels into item 3 yields Pair(3, 40).
                return new Pair(Integer.valueOf(lazyListState.getFirstVisibleItemIndex()), Integer.valueOf(lazyListState.getFirstVisibleItemScrollOffset()));
            default:
                // The boolean is boxed to a Boolean because invoke returns Object.
                return this.listState.getCanScrollBackward();
        }
    }
}
