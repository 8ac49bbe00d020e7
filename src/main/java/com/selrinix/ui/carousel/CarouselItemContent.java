/*
 * Restart lambda for CircularCarousel that stores every argument of one call plus the two
 * changed-flag words and the default mask. When Compose invokes it with a Composer, it calls
 * CircularCarousel again with exactly those values, and the second invoke argument is ignored.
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

public final class CarouselItemContent implements Function2 {
    /**
     * changed and extraChanged are the two changed-flag words of the original call; two are needed
     * because CircularCarousel takes more parameters than one word can describe. defaultFlags
     * records which parameters used their defaults.
     */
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
    public final int pageCount;
    public final int initialPage;
    public final float itemSpacing;
    public final Function2 pageContent;
    public final androidx.compose.ui.unit.Dp itemWidth;
    public final Function2 indicatorContent;

    public CarouselItemContent(CarouselItemsList carouselModel, Modifier modifier, androidx.compose.foundation.layout.PaddingValues contentPadding,
            float itemSpacing, int pageCount, int initialPage, androidx.compose.ui.unit.Dp itemWidth,
            boolean isAutoPlay, boolean isLooping, int currentPage, Function2 indicatorContent,
            Function2 pageContent, Function1 onPageChanged, ComposableLambdaImpl overlayContent, int changed,
            int extraChanged, int defaultFlags) {
        this.carouselModel = carouselModel;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.itemSpacing = itemSpacing;
        this.pageCount = pageCount;
        this.initialPage = initialPage;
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
        // OR-ing in 1 forces the rerun even if no input changed; for example, a stored word of 6
        // (binary 110) becomes 7 (binary 111) before updateChangedFlags adjusts it.
        int changed = RecomposeScopeImplKt.updateChangedFlags((int) this.changed | 1);
        // The second word is not forced, because the force bit lives only in the first word.
        int changedSlot = RecomposeScopeImplKt.updateChangedFlags((int) this.extraChanged);
        // Arguments must stay in CircularCarousel's parameter order, with the captured pageCount
        // and initialPage passed through as the fifth and sixth arguments.
        CircularCarouselKt.CircularCarousel(this.carouselModel, this.modifier, this.contentPadding, this.itemSpacing, this.pageCount, this.initialPage, this.itemWidth, this.isAutoPlay, this.isLooping, this.currentPage, this.indicatorContent, this.pageContent, this.onPageChanged, this.overlayContent, composer, changed, changedSlot, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
