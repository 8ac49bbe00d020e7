/*
 * Restart callback for PagerIndicatorKt.PagerIndicatorContent. It stores one call's pager state,
 * count, spacing, colours, shape, size, modifier and changed flags, and invoke replays that call
 * on the supplied composer.
 */
package com.selrinix.ui.pager;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerShapeLambda implements Function2 {
    public final long $inactiveColor;
    public final long $activeColor;
    public final long $backgroundColor;
    public final long $borderColor;
    public final int $count;
    public final Modifier $modifier;
    public final PagerState $pagerState;
    public final androidx.compose.foundation.shape.RoundedCornerShape $shape;
    public final long $size;
    public final float $spacing;
    public final int $$changed;

    /**
     * No defaults mask is captured because PagerIndicatorContent takes none, so every argument,
     * the modifier included, is stored and passed explicitly.
     */
    public PagerShapeLambda(PagerState pagerState, int count, float spacing, long activeColor, long inactiveColor, long borderColor, long backgroundColor, androidx.compose.foundation.shape.RoundedCornerShape shape, long size, Modifier modifier, int changed) {
        this.$pagerState = pagerState;
        this.$count = count;
        this.$spacing = spacing;
        this.$activeColor = activeColor;
        this.$inactiveColor = inactiveColor;
        this.$borderColor = borderColor;
        this.$backgroundColor = backgroundColor;
        this.$shape = shape;
        this.$size = size;
        this.$modifier = modifier;
        // Unlike the pager callbacks that rebuild their flags from 1, this one keeps the caller's
        // changed bits for the replay.
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The stored bits are reused with bit 0 added to force the body to run.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PagerIndicatorKt.PagerIndicatorContent(this.$pagerState, this.$count, this.$spacing, this.$activeColor, this.$inactiveColor, this.$borderColor, this.$backgroundColor, this.$shape, this.$size, this.$modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
