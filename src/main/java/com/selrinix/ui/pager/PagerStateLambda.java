/*
 * Restart callback for PagerIndicatorKt.PagerIndicator. It captures one call's pager state, count,
 * modifier, spacing, colours, shape, size and defaults mask. When the scope is invalidated, invoke
 * replays that call on the composer the runtime provides.
 */
package com.selrinix.ui.pager;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerStateLambda implements Function2 {
    public final long $activeColor;
    public final long $backgroundColor;
    public final long $borderColor;
    public final int $count;
    public final Modifier $modifier;
    public final PagerState $pagerState;
    public final androidx.compose.foundation.shape.RoundedCornerShape $shape;
    public final long $size;
    public final float $spacing;
    /**
     * $type is forwarded as the sixth argument, between $activeColor and $borderColor.
     */
    public final long $type;

    // The incoming changed flags are not kept; the restart always passes 1.
    public PagerStateLambda(PagerState pagerState, int count, Modifier modifier, float spacing, long activeColor, long type, long borderColor, long backgroundColor, androidx.compose.foundation.shape.RoundedCornerShape shape, long size, int changed, int defaults) {
        this.$pagerState = pagerState;
        this.$count = count;
        this.$modifier = modifier;
        this.$spacing = spacing;
        this.$activeColor = activeColor;
        this.$type = type;
        this.$borderColor = borderColor;
        this.$backgroundColor = backgroundColor;
        this.$shape = shape;
        this.$size = size;
        this.$$default = defaults;
    }

    /**
     * Although declared after the constructor, this final field is assigned there; it only has to
     * be assigned exactly once before construction finishes.
     */
    public final int $$default;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Passing only bit 0 forces the replay and drops the first call's per-parameter change
        // bits, while $$default still marks which parameters are defaulted.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PagerIndicatorKt.PagerIndicator(this.$pagerState, this.$count, this.$modifier, this.$spacing, this.$activeColor, this.$type, this.$borderColor, this.$backgroundColor, this.$shape, this.$size, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
