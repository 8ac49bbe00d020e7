/*
 * Captures the arguments of FilterButtons.ResultsButton so that a later invoke with a Composer
 * redraws it with the same count, modifier, callback and flag.
 */
package com.selrinix.casino.ui.composables.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterContentLambda2 implements Function2 {
    public final int $count;
    public final int $changed;
    public final Function0 $couponId;
    public final Modifier $legId;
    public final boolean $subscriptionModifier;

    public FilterContentLambda2(int i, int i2, Modifier modifier, Function0 function0, boolean z) {
        this.$count = i;
        this.$changed = i2;
        this.$legId = modifier;
        this.$couponId = function0;
        this.$subscriptionModifier = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored changed bits get bit 0 set, so 4 becomes 5. The Number argument is unboxed
        // only as a type check and is then ignored.
        FilterButtons.ResultsButton(this.$count, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$legId, this.$couponId, this.$subscriptionModifier);
        return unit;
    }
}
