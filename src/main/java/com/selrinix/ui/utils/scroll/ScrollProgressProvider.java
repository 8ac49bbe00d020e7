/*
 * Reads a scroll measure from a LazyListState on each call. Kind 0 gives a Float offset, and any
 * other kind gives the first visible index as an Integer, so callers must cast according to kind.
 */
package com.selrinix.ui.utils.scroll;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class ScrollProgressProvider implements Function0 {
    public final int kind;
    public final LazyListState state;

    public ScrollProgressProvider(LazyListState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    LazyListState state = this.state;
                    // Offset only counts while the first item is on top
                    return state.getFirstVisibleItemIndex() == 0 ? (float) state.getFirstVisibleItemScrollOffset() : Float.MAX_VALUE;
                }
            default:
                return this.state.getFirstVisibleItemIndex();
        }
    }
}
