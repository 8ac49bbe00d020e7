/*
 * Wraps two composable calls that share a modifier, a count and two int flag fields behind one
 * function of a Composer and flags. Kind 0 renders FilterPanelKtKt.FilterChipGrid from a
 * FilterList and a callback. Kind 1 renders SportRowEventsKt.eventSkeletonRow with a vertical
 * arrangement and a horizontal alignment. The content and secondary slots change type with kind,
 * and each constructor sets the kind that matches what it stores.
 */
package com.selrinix.casino.ui.composables.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.filters.FilterList;
import com.selrinix.sportsbook.event.SportRowEventsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterLayoutContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int count;
    public final Object content;
    public final Object secondary;
    public final int changed;
    /**
     * Passed through unchanged as the last argument of either call, unlike changed, which gets bit
     * 0 set.
     */
    public final int defaults;

    public FilterLayoutContent(Modifier modifier, int count, androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, int changed, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.count = count;
        this.content = arrangement;
        this.secondary = alignment;
        this.changed = changed;
        this.defaults = defaults;
    }

    public FilterLayoutContent(FilterList filterList, int count, Function1 function1, Modifier modifier, int changed, int defaults) {
        this.kind = 0;
        this.content = filterList;
        this.count = count;
        this.secondary = function1;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                FilterList filterList = (FilterList) this.content;
                Function1 function1 = (Function1) this.secondary;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // Setting bit 0 before updateChangedFlags forces the call to run; for example, 0
                // becomes 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FilterPanelKtKt.FilterChipGrid(filterList, this.count, function1, this.modifier, composer, flags, this.defaults);
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.Arrangement.Vertical arrangement = (androidx.compose.foundation.layout.Arrangement.Vertical) this.content;
                androidx.compose.ui.Alignment.Horizontal alignment = (androidx.compose.ui.Alignment.Horizontal) this.secondary;
                Composer composer2 = (Composer) arg0;
                ((Integer) arg1).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SportRowEventsKt.eventSkeletonRow(this.modifier, this.count, arrangement, alignment, composer2, flags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
