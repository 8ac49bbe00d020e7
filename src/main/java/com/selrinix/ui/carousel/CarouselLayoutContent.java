/*
 * Restart lambda for a CircularCarousel call that stores no page count or initial page. It
 * captures the remaining arguments, the two flag words and the default mask, and on invoke it
 * calls CircularCarousel again with them, taking the Composer from the first argument and ignoring
 * the second.
 */
package com.selrinix.ui.carousel;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.carousel.models.CarouselItemsList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Same fields as CarouselItemContent minus pageCount and initialPage; changed, extraChanged and
 * defaultFlags are kept so the rerun starts from the flag state of the call that created this
 * lambda.
 */
public final class CarouselLayoutContent implements Function2 {
    public final int changed;
    public final int extraChanged;
    public final int defaultFlags;
    public final CarouselItemsList carouselModel;
    public final int currentPage;
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    public final boolean isAutoPlay;
    public final boolean isLooping;
    public final Modifier modifier;
    public final ComposableLambdaImpl overlayContent;
    public final Function1 onPageChanged;
    public final float itemSpacing;
    public final Function2 pageContent;
    public final androidx.compose.ui.unit.Dp itemWidth;
    public final Function2 indicatorContent;

    public CarouselLayoutContent(CarouselItemsList carouselModel, Modifier modifier, androidx.compose.foundation.layout.PaddingValues contentPadding,
            float itemSpacing, androidx.compose.ui.unit.Dp itemWidth, boolean isAutoPlay, boolean isLooping,
            int currentPage, Function2 indicatorContent, Function2 pageContent, Function1 onPageChanged,
            ComposableLambdaImpl overlayContent, int changed, int extraChanged, int defaultFlags) {
        this.carouselModel = carouselModel;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.itemSpacing = itemSpacing;
        this.itemWidth = itemWidth;
        this.isAutoPlay = isAutoPlay;
        this.isLooping = isLooping;
        this.currentPage = currentPage;
        this.indicatorContent = indicatorContent;
        this.pageContent = pageContent;
        this.onPageChanged = onPageChanged;
        this.overlayContent = overlayContent;
        this.changed = changed;
        this.extraChanged = extraChanged;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        Composer composer = (Composer) t1;
        // Bit 0 forces the restarted call to run. The second flags word is passed through updateChangedFlags
        // unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags((int) this.changed | 1);
        int changedSlot = RecomposeScopeImplKt.updateChangedFlags((int) this.extraChanged);
        // The fixed values 1000 and 5 go in the two positions where CarouselItemContent passes its
        // captured pageCount and initialPage, so every restart through this class uses those two
        // values whatever the original call passed; defaultFlags passes through unchanged.
        CircularCarouselKt.CircularCarousel(this.carouselModel, this.modifier, this.contentPadding, this.itemSpacing, 1000, 5, this.itemWidth, this.isAutoPlay, this.isLooping, this.currentPage, this.indicatorContent, this.pageContent, this.onPageChanged, this.overlayContent, composer, changed, changedSlot, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
