/*
 * Adapts one composable call to Kotlin's two-argument function shape. Invoking it with a Composer
 * and a changed mask renders either the decorations or a legend for the stored items, with the
 * stored modifier.
 */
package com.selrinix.casino.ui.composables.jackpots.card.decoration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.LegendKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    // 0 renders the decorations, any other value renders the legend
    public final int variant;
    public final List items;
    public final Modifier modifier;

    /**
     * The changed argument is accepted but not stored, and the variant alone decides which branch
     * invoke takes.
     */
    public SectionLambda(List items, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.items = items;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // p2 is only cast and null-checked above, and both branches pass the same fixed mask
        // through updateChangedFlags, so the incoming value never changes what is rendered.
        switch (variant) {
            case 0:
                DecorationsKt.Decorations(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, items);
                return Unit.INSTANCE;
            default:
                LegendKt.Legend(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.modifier, items);
                return Unit.INSTANCE;
        }
    }
}
