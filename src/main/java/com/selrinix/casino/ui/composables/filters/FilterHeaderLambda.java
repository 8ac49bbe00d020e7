/*
 * Replays FilterPanels.FilterDivider with a stored Modifier, visibility flag, changed value and
 * defaults mask whenever it is invoked with a Composer.
 */
package com.selrinix.casino.ui.composables.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterHeaderLambda implements Function2 {
    public final boolean visible;
    public final Modifier modifier;
    public final int changed;
    /**
     * Passed to FilterDivider unchanged, unlike changed, which gets bit 0 set and goes through
     * updateChangedFlags first.
     */
    public final int defaults;

    public FilterHeaderLambda(int changed, int defaults, Modifier modifier, boolean visible) {
        this.visible = visible;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        FilterPanels.FilterDivider(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults, composer, modifier, visible);
        return Unit.INSTANCE;
    }
}
