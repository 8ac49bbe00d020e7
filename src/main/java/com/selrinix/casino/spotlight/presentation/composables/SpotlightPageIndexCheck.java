/*
 * Answers one of two questions about a fixed index, chosen by kind. Kind 0 returns the index minus
 * the pager's current page as an Integer. Any other kind returns whether the index is 4 and the
 * target is RACE_MARKET_LAYOUT or SINGLE_MARKET_MULTI_OUTCOME. The target must be a
 * PagerStateHolder for kind 0 and a TableLayoutType otherwise.
 */
package com.selrinix.casino.spotlight.presentation.composables;

import gr.valdelor.sportsbook.enums.TableLayoutType;

import com.selrinix.ui.utils.pager.PagerStateHolder;

import kotlin.jvm.functions.Function0;

public final class SpotlightPageIndexCheck implements Function0 {

    // Selects which of the merged lambdas this instance runs.
    public final int kind;
    public final int index;
    public final Object target;

    public SpotlightPageIndexCheck(final int index, final int kind, final Object target) {
        this.kind = kind;
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final int index = this.index;
        switch (kind) {
            case 0: {
                final PagerStateHolder pagerStateHolder = (PagerStateHolder)this.target;
                // The page is read on each invoke, so index 2 with current page 5 yields -3.
                final int page = pagerStateHolder.getPagerState().getCurrentPage();
                // Distance of this page from the pager's current page.
                return index - page;
            }
            default: {
                final TableLayoutType tableLayoutType = (TableLayoutType)this.target;
                // For example, index 4 with RACE_MARKET_LAYOUT gives true, while index 3 with
                // either layout gives false.
                return (index == 4 && tableLayoutType == TableLayoutType.RACE_MARKET_LAYOUT) || (index == 4 && tableLayoutType == TableLayoutType.SINGLE_MARKET_MULTI_OUTCOME);
            }
        }
    }
}
