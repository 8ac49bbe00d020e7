/*
 * Computes one of two values about a fixed index, chosen by the constructor. The PagerStateHolder
 * constructor sets kind 0 and returns the index minus the pager's current page. The
 * ListWithSelection constructor sets kind 1 and returns whether the list's selected index equals
 * this index.
 */
package com.selrinix.casino.spotlight.presentation.composables;

import com.selrinix.sportsbook.list.ListWithSelection;
import com.selrinix.ui.utils.pager.PagerStateHolder;

import kotlin.jvm.functions.Function0;

public final class SpotlightPageOrSelectionIndex implements Function0 {

    // Selects which of the merged lambdas this instance runs.
    public final int kind;
    public final int index;
    public final Object pager;

    public SpotlightPageOrSelectionIndex(final int index, final PagerStateHolder pager) {
        kind = 0;
        this.index = index;
        this.pager = pager;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final int index = this.index;
        switch (kind) {
            default: {
                final ListWithSelection listWithSelection = (ListWithSelection)this.pager;
                final Integer selectedIndex = listWithSelection.getSelectedIndex();
                // A null selection gives false. With index 2, a selected index of 2 gives true and
                // 3 gives false.
                return selectedIndex != null && selectedIndex == index;
            }
            case 0: {
                final PagerStateHolder pagerStateHolder = (PagerStateHolder)this.pager;
                final int page = pagerStateHolder.getPagerState().getCurrentPage();
                // Index 1 with current page 4 yields -3; the page is read on each invoke.
                return index - page;
            }
        }
    }

    public SpotlightPageOrSelectionIndex(final ListWithSelection pager, final int index) {
        kind = 1;
        this.pager = pager;
        this.index = index;
    }
}
