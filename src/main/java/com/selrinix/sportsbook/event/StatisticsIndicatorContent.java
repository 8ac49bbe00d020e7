/*
 * Holds the size, color and modifier of one indicator call and redraws it through VarIndicator
 * when the runtime invokes it with a composer; the changed constructor argument is accepted but
 * not stored.
 */
package com.selrinix.sportsbook.event;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatisticsIndicatorContent implements Function2 {
    public final Modifier modifier;
    public final float size;
    public final long color;

    public StatisticsIndicatorContent(float size, int changed, long color, Modifier modifier) {
        this.modifier = modifier;
        this.size = size;
        this.color = color;
    }

    /**
     * The second argument is ignored; only the cast composer and the stored fields are used.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Recomposes through VarIndicator with a fixed changed value of RecomposeScopeImplKt.updateChangedFlags(7), not the one
        // passed in.
        VarIndicator.varIndicator(this.size, RecomposeScopeImplKt.updateChangedFlags(7), this.color, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
