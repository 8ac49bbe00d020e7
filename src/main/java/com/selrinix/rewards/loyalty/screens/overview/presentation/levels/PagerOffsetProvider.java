/*
 * Reads a PagerState on demand. Mode 0 gives the fractional scroll position, and any other mode
 * gives the whole current page number, boxed.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.levels;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class PagerOffsetProvider implements Function0 {
    public final int size;
    public final PagerState pagerState;

    public PagerOffsetProvider(int size, PagerState pagerState) {
        this.size = size;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        // The size field only selects the mode. It is not a count.
        switch (this.size) {
            case 0:
                {
                    PagerState state = this.pagerState;
                    float total = state.getCurrentPage();
                    // Adds the offset fraction to the page index. Example: page 2 scrolled a
                    // quarter forward gives 2.25.
                    return state.getCurrentPageOffsetFraction() + total;
                }
            default:
                return this.pagerState.getCurrentPage();
        }
    }
}
