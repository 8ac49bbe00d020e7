/*
 * Captures two long values, a Modifier and a float for FilterButtons.ResultsColumn, and replays
 * that call whenever it is invoked with a Composer.
 */
package com.selrinix.casino.ui.composables.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterRowLambda implements Function2 {
    public final float $color;
    public final long $containerColor;
    public final long $contentColor;
    public final Modifier $modifier;

    public FilterRowLambda(long j, long j2, Modifier modifier, float f, int i) {
        this.$containerColor = j;
        this.$contentColor = j2;
        this.$modifier = modifier;
        this.$color = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags are the fixed value 3073 run through updateChangedFlags rather than a stored
        // value, so every invocation sends the same flags.
        FilterButtons.ResultsColumn(this.$containerColor, this.$contentColor, this.$modifier, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return unit;
    }
}
