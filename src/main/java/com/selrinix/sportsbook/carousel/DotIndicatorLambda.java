/*
 * Restart lambda for CarouselDotsKt.DotIndicator. It holds the values DotIndicator resolved in its
 * last run, and when invoked with a Composer it calls DotIndicator again with them, setting bit 0
 * of the changed word.
 */
package com.selrinix.sportsbook.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DotIndicatorLambda implements Function2 {
    public final Shape $dotShape;
    public final androidx.compose.animation.core.AnimationSpec $animationSpec;
    public final int $changed;
    public final int $changed1;
    public final long $dotColor;
    public final float $dotSpacing;
    public final int $dotCount;
    public final long $activeColor;
    public final long $inactiveColor;
    public final Modifier $modifier$inlined;
    public final int $selectedIndex;

    public DotIndicatorLambda(int dotCount, int selectedIndex, Modifier modifier, float dotSpacing, long dotSize, Shape dotShape,
            androidx.compose.animation.core.AnimationSpec animationSpec, long activeColor, long inactiveColor, int changed, int changed1) {
        this.$dotCount = dotCount;
        this.$selectedIndex = selectedIndex;
        this.$modifier$inlined = modifier;
        this.$dotSpacing = dotSpacing;
        // $dotColor holds the dotSize argument and is passed back in DotIndicator's dotSize
        // position.
        this.$dotColor = dotSize;
        this.$dotShape = dotShape;
        this.$animationSpec = animationSpec;
        this.$activeColor = activeColor;
        this.$inactiveColor = inactiveColor;
        this.$changed = changed;
        // DotIndicator passes its defaultMask in as changed1, so $changed1 is forwarded as the
        // defaultMask argument. That lets DotIndicator reuse or recompute theme defaults on the
        // repeated call.
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        CarouselDotsKt.DotIndicator(this.$dotCount, this.$selectedIndex, this.$modifier$inlined, this.$dotSpacing, this.$dotColor, this.$dotShape, this.$animationSpec, this.$activeColor, this.$inactiveColor, composer, changed, this.$changed1);
        return Unit.INSTANCE;
    }
}
