/*
 * Function0 that tests a LazyListState and boxes the answer as a Boolean; kind picks which test
 * runs.
 */
package com.selrinix.rewards.sportsbook.ui.events;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class LazyListScrollCheck implements Function0 {
    public final int kind;
    public final LazyListState state;

    public LazyListScrollCheck(LazyListState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 is true when either h() or i() is positive, e.g. 0 and 3 gives true.
                return Boolean.valueOf(this.state.h() > 0 || this.state.i() > 0);
            default:
                return Boolean.valueOf(this.state.d());
        }
    }
}
