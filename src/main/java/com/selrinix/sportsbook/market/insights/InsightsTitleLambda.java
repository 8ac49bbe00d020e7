/*
 * Restart callback for InsightsCarousel.renderCarouselItem. It stores the title, modifier, item
 * list, two colours, icon painter and alignment from one call. Each time the Compose runtime
 * invokes it, these are passed back together with the Composer it receives. Only changedFlags is
 * altered, by setting bit 0 before updateChangedFlags.
 */
package com.selrinix.sportsbook.market.insights;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InsightsTitleLambda implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final List items;
    /**
     * Both colours stay in raw long form, the packed representation of a Compose Color, and are
     * handed on that way without conversion.
     */
    public final long color;
    public final long contentColor;
    public final Painter icon;
    public final androidx.compose.ui.Alignment style;
    public final int changedFlags;

    public InsightsTitleLambda(String title, Modifier modifier, List items, long color, long contentColor, Painter icon, androidx.compose.ui.Alignment style, int changedFlags) {
        this.title = title;
        this.modifier = modifier;
        this.items = items;
        this.color = color;
        this.contentColor = contentColor;
        this.icon = icon;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // The second argument is cast to Integer and dropped, so the original call's flags are the
        // only ones used.
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        InsightsCarousel.renderCarouselItem(this.title, this.modifier, this.items, this.color, this.contentColor, this.icon, this.style, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
