/*
 * Re-runs the load-more-on-scroll effect: it keeps the list state, enabled flag, load-more
 * callback, threshold and changed mask of one call and calls LoadMoreComposables.loadMoreOnScroll
 * again with them.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScrollableListContent implements Function2 {
    public final LazyListState listState;
    public final boolean enabled;
    public final Function0 onLoadMore;
    public final int threshold;
    public final int changedFlags;

    /**
     * The parameters arrive in a different order from the fields, with threshold and changedFlags
     * first.
     */
    public ScrollableListContent(int threshold, int changedFlags, LazyListState lazyListState, Function0 onLoadMore, boolean enabled) {
        this.listState = lazyListState;
        this.enabled = enabled;
        this.onLoadMore = onLoadMore;
        this.threshold = threshold;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored mask gets its lowest bit before updateChangedFlags. The argument order
        // follows loadMoreOnScroll, with the composer fourth and the callback and enabled flag
        // last.
        LoadMoreComposables.loadMoreOnScroll(this.threshold, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.listState, composer, this.onLoadMore, this.enabled);
        return Unit.INSTANCE;
    }
}
