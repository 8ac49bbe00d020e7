/*
 * Restart lambda for CarouselKt.Carousel. The constructor captures all thirteen Carousel arguments
 * plus two changed words and the defaults mask, and invoke repeats the call with the Composer it
 * receives. Bit 0 is ORed only into the first changed word. The second word goes through
 * updateChangedFlags without it, and the defaults mask is forwarded unchanged.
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

public final class CarouselContentLambda implements Function2 {
    public final float $elevation;
    public final Function4 $onPageChange;
    public final CarouselAlignment $alignment;
    public final Function5 $onItemClick;
    public final long $contentColor;
    public final Modifier $modifier;
    public final float $peekSize;
    public final List $items;
    public final float itemWidth;
    public final float leadingSpacing;
    public final int $changed;
    public final float $itemSpacing;
    public final int $changed1;
    public final float snapOffset;
    public final int $$default;
    public final float $trailingSpacing;

    /**
     * The width parameter is stored in itemWidth and elevationDp in $elevation. Carousel receives
     * the fields by position, so the argument order in invoke decides what each value means.
     */
    public CarouselContentLambda(List items, Modifier modifier, float leadingSpacing, float trailingSpacing, float itemSpacing, float peekSize,
                                 float width, CarouselAlignment alignment, float snapOffset, long contentColor,
                                 float elevationDp, Function4 onPageChange, Function5 onItemClick,
                                 int changed, int changed1, int defaultMask) {
        this.$items = items;
        this.$modifier = modifier;
        this.leadingSpacing = leadingSpacing;
        this.$trailingSpacing = trailingSpacing;
        this.$itemSpacing = itemSpacing;
        this.$peekSize = peekSize;
        this.itemWidth = width;
        this.$alignment = alignment;
        this.snapOffset = snapOffset;
        this.$contentColor = contentColor;
        this.$elevation = elevationDp;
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

        // The arguments must follow Carousel's parameter order exactly. Swapping two float fields
        // still compiles but silently hands Carousel different values.
        CarouselKt.Carousel(
                $items,
                $modifier,
                leadingSpacing,
                $trailingSpacing,
                $itemSpacing,
                $peekSize,
                itemWidth,
                $alignment,
                snapOffset,
                $contentColor,
                $elevation,
                $onPageChange,
                $onItemClick,
                composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                RecomposeScopeImplKt.updateChangedFlags($changed1),
                $$default);

        return Unit.INSTANCE;
    }
}
