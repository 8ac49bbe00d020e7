/*
 * Restart callback for PagerIndicatorKt.PagerIndicatorWithDefaults. It captures one call's pager
 * state, page count, modifier, spacing, four colours, shape, size and defaults mask, and invoke
 * replays that call on the composer the runtime supplies.
 */
package com.selrinix.ui.pager;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * All fields are final and set once, so every replay uses the values from the call that registered
 * this callback, not newer ones.
 */
public final class PagerModifierLambda implements Function2 {
    public final long $activeColor;
    public final long $backgroundColor;
    public final long $borderColor;
    public final int $count;
    public final Modifier $modifier;
    public final PagerState $pagerState;
    public final androidx.compose.foundation.shape.RoundedCornerShape $shape;
    public final long $size;
    public final float $spacing;
    public final int $$default;
    public final long $inactiveColor;

    // The incoming changed flags are not kept; the restart always passes 1.
    public PagerModifierLambda(PagerState pagerState, int count, Modifier modifier, float spacing, long activeColor, long inactiveColor, long borderColor, long backgroundColor, androidx.compose.foundation.shape.RoundedCornerShape shape, long size, int changed, int defaults) {
        this.$pagerState = pagerState;
        this.$count = count;
        this.$modifier = modifier;
        this.$spacing = spacing;
        this.$activeColor = activeColor;
        this.$inactiveColor = inactiveColor;
        this.$borderColor = borderColor;
        this.$backgroundColor = backgroundColor;
        this.$shape = shape;
        this.$size = size;
        // The defaults mask is kept so that parameters left at their defaults in the first call
        // are defaulted again on replay.
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Only bit 0 is passed, so the replay is forced and carries none of the per-parameter
        // change bits from the original call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PagerIndicatorKt.PagerIndicatorWithDefaults(this.$pagerState, this.$count, this.$modifier, this.$spacing, this.$activeColor, this.$inactiveColor, this.$borderColor, this.$backgroundColor, this.$shape, this.$size, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
