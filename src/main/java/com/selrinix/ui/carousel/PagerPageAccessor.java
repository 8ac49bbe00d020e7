/*
 * Reads one PagerState value on each invocation: variant 0 returns whether a scroll is in
 * progress, and any other variant returns the current page, each boxed as an Object.
 */
package com.selrinix.ui.carousel;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class PagerPageAccessor implements Function0 {

    // Selects which pager value this accessor reads.
    public final int variant;
    public final PagerState pagerState;

    public PagerPageAccessor(int variant, PagerState pagerState) {
        this.variant = variant;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.pagerState.isScrollInProgress();
            default:
                return this.pagerState.getCurrentPage();
        }
    }
}
