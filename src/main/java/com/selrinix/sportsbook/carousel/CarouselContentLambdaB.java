/*
 * Second restart lambda for the same CarouselKt.Carousel call, with the same flag handling as
 * CarouselContentLambda but different names for the positions. Here positions three to seven carry
 * peekStart, peekEnd, leadingOffset, trailingOffset and pageWidth. Positions nine and eleven carry
 * $elevation and $arcSize.
 */
package com.selrinix.sportsbook.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class CarouselContentLambdaB implements Function2 {
    public final float $elevation;
    public final Function4 $onPageChange;
    public final CarouselAlignment $alignment;
    public final Function5 $onItemClick;
    public final long $contentColor;
    public final Modifier $modifier;
    public final float $arcSize;
    public final List $items;
    public final float $peekStart;
    public final float $peekEnd;
    public final int $changed;
    public final float $leadingOffset;
    public final int $changed1;
    public final float $trailingOffset;
    public final int $$default;
    public final float $pageWidth;

    /**
     * The shape parameter is stored in $arcSize and passed eleventh. elevation is passed ninth,
     * ahead of contentColor.
     */
    public CarouselContentLambdaB(List items, Modifier modifier, float peekStart, float peekEnd, float leadingOffset, float trailingOffset, float pageWidth, CarouselAlignment alignment,
            float elevation, long contentColor, float shape, Function4 onPageChange,
            Function5 onItemClick, int changed, int changed1, int defaultMask) {
        this.$items = items;
        this.$modifier = modifier;
        this.$peekStart = peekStart;
        this.$peekEnd = peekEnd;
        this.$leadingOffset = leadingOffset;
        this.$trailingOffset = trailingOffset;
        this.$pageWidth = pageWidth;
        this.$alignment = alignment;
        this.$elevation = elevation;
        this.$contentColor = contentColor;
        this.$arcSize = shape;
        this.$onPageChange = onPageChange;
        this.$onItemClick = onItemClick;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        // Runs with the Composer supplied at restart. $changed gets bit 0 before
        // updateChangedFlags, $changed1 only goes through updateChangedFlags, and $$default still
        // marks which arguments were omitted by the caller.
        CarouselKt.Carousel(
                $items,
                $modifier,
                $peekStart,
                $peekEnd,
                $leadingOffset,
                $trailingOffset,
                $pageWidth,
                $alignment,
                $elevation,
                $contentColor,
                $arcSize,
                $onPageChange,
                $onItemClick,
                composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                RecomposeScopeImplKt.updateChangedFlags($changed1),
                $$default);

        return Unit.INSTANCE;
    }
}
