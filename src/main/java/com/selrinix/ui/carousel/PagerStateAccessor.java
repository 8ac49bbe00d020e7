/*
 * Reads from a PagerState on each invocation: variant 1 bundles three of its values into a Triple,
 * while variant 0 and every other variant return the same r() result.
 */
package com.selrinix.ui.carousel;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class PagerStateAccessor implements Function0 {

    // Selects which pager value this accessor reads.
    public final int variant;
    public final PagerState pagerState;

    public PagerStateAccessor(int variant, PagerState pagerState) {
        this.variant = variant;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.pagerState.r();
            case 1:
                {
                    PagerState pagerState = this.pagerState;
                    // A new Triple is built on each call, so callers should compare results by
                    // value, which Triple supports, rather than by identity.
                    return new Triple<>(pagerState.k(), pagerState.l(), pagerState.k.a());
                }
            default:
                return this.pagerState.r();
        }
    }
}
