/*
 * Reads the first visible item of a lazy list each time it is invoked, returning either the index
 * and scroll offset together or the index alone, depending on the mode given at construction.
 */
package master.home.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class ListScrollPositionProvider implements Function0 {
    public final int mode;
    public final LazyListState listState;

    public ListScrollPositionProvider(LazyListState lazyListState, int i) {
        this.mode = i;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        LazyListState lazyListState = this.listState;
        // Mode 0 gives, for example, Pair(3, 40) for item 3 scrolled 40 px; any other mode gives
        // just 3.
        switch (i) {
            case 0:
                return new Pair(lazyListState.getFirstVisibleItemIndex(), lazyListState.getFirstVisibleItemScrollOffset());
            default:
                return lazyListState.getFirstVisibleItemIndex();
        }
    }
}
