/*
 * Reports whether the captured index is the pager's current page and both captured flags are true.
 * The page is read afresh on each invoke, while the flags stay fixed.
 */
package com.selrinix.casino.spotlight.presentation.composables;

import com.selrinix.ui.utils.pager.PagerStateHolder;

import kotlin.jvm.functions.Function0;

public final class SpotlightPageSelectedCheck implements Function0 {

    public final int index;
    public final PagerStateHolder pager;
    public final boolean enabled;
    public final boolean selected;

    public SpotlightPageSelectedCheck(final int index, final PagerStateHolder pager, final boolean enabled, final boolean selected) {
        this.index = index;
        this.pager = pager;
        this.enabled = enabled;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        final int page = this.pager.getPagerState().getCurrentPage();
        // For example, index 2 on page 2 with selected false gives false.
        return this.index == page && this.enabled && this.selected;
    }
}
