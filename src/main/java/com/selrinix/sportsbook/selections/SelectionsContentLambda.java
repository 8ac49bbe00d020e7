/*
 * Captures every argument of one SelectionsComposables.SelectionsContent call so the Compose
 * runtime can run it again as a Function2 of (Composer, Integer). The defaults mask is passed on
 * unchanged, so parameters the caller omitted resolve to their defaults again on each restart.
 */
package com.selrinix.sportsbook.selections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restarts SelectionsContent when its scope is recomposed.
public final class SelectionsContentLambda implements Function2 {
    /**
     * Change flags from the original call; the re-run derives its own flags from these.
     */
    public final int $$changed;
    /**
     * Bit mask of parameters the caller left at their default.
     */
    public final int $$default;
    public final Function0 $onRetry;
    public final Function1 $onSelect;
    public final Modifier $modifier;
    public final Selections $state;
    public final long $color;

    public SelectionsContentLambda(Selections state, Modifier modifier, Function1 onSelect, Function0 onRetry, long color, int changed, int defaults) {
        this.$state = state;
        this.$modifier = modifier;
        this.$onSelect = onSelect;
        this.$onRetry = onRetry;
        this.$color = color;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the force bit, so the re-run executes its body instead of skipping on
        // unchanged arguments.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SelectionsComposables.SelectionsContent(this.$state, this.$modifier, this.$onSelect, this.$onRetry, this.$color, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
