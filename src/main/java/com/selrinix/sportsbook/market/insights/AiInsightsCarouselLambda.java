/*
 * Replays one call of AiInsightsCarouselKt.AiInsightsCarousel. The constructor captures every
 * argument of that call plus two flag words. When the Compose runtime invokes it with a Composer,
 * it feeds all of them back, changing only the first flag word. The fields are final, so each
 * replay uses the same items, modifier, painter, sizes and click handler.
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

public final class AiInsightsCarouselLambda implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final Painter painter;
    public final int count;
    public final float spacing;
    public final float itemWidth;
    public final Function1 onClick;
    public final int changedFlags;
    public final int changedFlagsNext;

    public AiInsightsCarouselLambda(List items, Modifier modifier, Painter painter, int count, float spacing, float itemWidth, Function1 onClick, int changedFlags, int changedFlagsNext) {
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
        // Only the Composer is used. The second argument is cast to Integer, which fails for any
        // other type, and then discarded, so every flag comes from the captured fields.
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        // Bit 0 of the captured word is set before updateChangedFlags on every replay, while
        // changedFlagsNext is forwarded exactly as captured.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AiInsightsCarouselKt.AiInsightsCarousel(this.items, this.modifier, this.painter, this.count, this.spacing, this.itemWidth, this.onClick, composer, updatedFlags, this.changedFlagsNext);
        return Unit.INSTANCE;
    }
}
