/*
 * Holds the same nine captured values as AiInsightsCarouselLambda and replays
 * AiInsightsCarouselKt.AiInsightsCarousel the same way. When the Compose runtime calls invoke with
 * a Composer, the stored list, modifier, painter, count, spacing, item width and click callback go
 * straight back in. The fields are set once, so every replay repeats the original arguments.
 */
package com.selrinix.sportsbook.market.insights;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AiInsightsCarouselWrapper implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final Painter painter;
    public final int count;
    public final float spacing;
    public final float itemWidth;
    public final Function1 onClick;
    public final int changedFlags;
    public final int changedFlagsNext;

    public AiInsightsCarouselWrapper(List items, Modifier modifier, Painter painter, int count, float spacing, float itemWidth, Function1 onClick, int changedFlags, int changedFlagsNext) {
        this.items = items;
        this.modifier = modifier;
        this.painter = painter;
        this.count = count;
        this.spacing = spacing;
        this.itemWidth = itemWidth;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlagsNext = changedFlagsNext;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // The second argument is only cast to Integer, failing on any other type, and its value is
        // ignored.
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        // The first captured flag word gets bit 0 set before updateChangedFlags, and the second
        // word goes through untouched as the last argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AiInsightsCarouselKt.AiInsightsCarousel(this.items, this.modifier, this.painter, this.count, this.spacing, this.itemWidth, this.onClick, composer, updatedFlags, this.changedFlagsNext);
        return Unit.INSTANCE;
    }
}
