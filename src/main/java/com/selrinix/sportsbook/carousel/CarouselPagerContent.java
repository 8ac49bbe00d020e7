/*
 * Sets up the carousel's pager content. It picks a page size from the snap settings, builds a
 * full-width modifier whose height is pageSpacing, and remembers a key provider for the items.
 * These go to a0.a with the pager state and padding. Item content is a composable lambda wrapping
 * CarouselItemContent, which receives the items, item sizes, measure scope, item content function,
 * and the spacing, peek and alignment values captured here.
 */
package com.selrinix.sportsbook.carousel;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.a0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import com.selrinix.casino.ui.composables.gameTiles.GameTileNumberMapper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import arch.compose.JavaComposeBridge;
import kotlin.jvm.functions.Function5;

public final class CarouselPagerContent implements Function2 {
    public final boolean snapEnabled;
    public final float snapThreshold;
    public final float pageSpacing;
    public final PagerState pagerState;
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    public final float $peekSize;
    public final List $items;
    /**
     * $itemSizes and measurePolicy are not read in this lambda; they are only forwarded to
     * CarouselItemContent.
     */
    public final int[] $itemSizes;
    public final SubcomposeMeasureScope measurePolicy;
    public final Function5 itemContent;
    public final float $peekStart;
    public final float $peekEnd;
    public final float $leadingOffset;
    public final float $trailingOffset;
    public final CarouselAlignment alignment;

    public CarouselPagerContent(boolean snapEnabled, float snapThreshold, float pageSpacing, PagerState pagerState, androidx.compose.foundation.layout.PaddingValues padding,
            float peekSize, List items, int[] itemSizes, SubcomposeMeasureScope measurePolicy, Function5 itemContent, float peekStart, float peekEnd,
            float leadingOffset, float trailingOffset, CarouselAlignment alignment) {
        this.snapEnabled = snapEnabled;
        this.snapThreshold = snapThreshold;
        this.pageSpacing = pageSpacing;
        this.pagerState = pagerState;
        this.contentPadding = padding;
        this.$peekSize = peekSize;
        this.$items = items;
        this.$itemSizes = itemSizes;
        this.measurePolicy = measurePolicy;
        this.itemContent = itemContent;
        this.$peekStart = peekStart;
        this.$peekEnd = peekEnd;
        this.$leadingOffset = leadingOffset;
        this.$trailingOffset = trailingOffset;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();

        // The body runs unless the int's low two bits are exactly 2. For example, 2 lets the
        // composer skip, while 3 or 0 runs the body; bit 0 is passed on as the force flag.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            final androidx.compose.foundation.pager.PageSize snappingLayout;

            // With snapping on, the page size is an l.b_2 built from snapThreshold; otherwise the
            // shared l.a_2.a value is used.
            if (snapEnabled) {
                snappingLayout = new androidx.compose.foundation.pager.l.b_2(snapThreshold);
            } else {
                snappingLayout = androidx.compose.foundation.pager.l.a_2.a;
            }

            Modifier clipModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);

            // clipModifier fills the full width, and itemModifier adds a fixed height of
            // pageSpacing on top of it.
            final Modifier itemModifier = JavaComposeBridge.height(clipModifier, pageSpacing);
            // This marker start and the end after the remembered value must stay paired.
            ComposerKt.sourceInformationMarkerStart(composer, 389452475, "");

            // Remembered key provider, recreated when the item list changes
            boolean itemsChanged = composer.changedInstance($items);
            Object subItem = composer.rememberedValue();
            // changedInstance compares the list by reference. A new list with equal items
            // therefore rebuilds the GameTileNumberMapper, while changing the same list in place
            // keeps the old one.
            if (itemsChanged || subItem == Composer.Companion.getEmpty()) {
                subItem = new GameTileNumberMapper($items, 1);
                composer.updateRememberedValue(subItem);
            }
            Function1 keyProvider = (Function1) subItem;
            ComposerKt.sourceInformationMarkerEnd(composer);

            // The trailing integers are fixed flag words for a0.a. The composable lambda key
            // -1061957835 identifies the item content group from one composition to the next.
            a0.a(pagerState, itemModifier, contentPadding,
                    snappingLayout, 1, $peekSize, null, null, false,
                    keyProvider, null, null, null,
                    ComposableLambdaKt.composableLambda(composer, (-1061957835), true, new CarouselItemContent(
                            $items, $itemSizes,
                            measurePolicy, itemContent,
                            snapEnabled, snapThreshold,
                            pageSpacing, $peekStart,
                            pagerState, $peekEnd,
                            $leadingOffset, $trailingOffset,
                            alignment)),
                    composer, 24576, 24576, 15296);
        } else {
            // When skipped, the pager keeps what it last composed.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
