/*
 * Stores the arguments of one TabRowKt.TabIndicator call and replays them whenever the Compose
 * runtime invokes this Function2 with a Composer. The changed int given to the constructor is not
 * kept, so every replay passes flags derived from the constant 1 instead.
 */
package com.selrinix.sportsbook.tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabBarLambda implements Function2 {

    public final float startPadding;
    public final float endPadding;
    /**
     * Passed through unchanged as the Shape argument of TabIndicator.
     */
    public final Shape brush;
    public final TabIndicatorState state;
    public final Modifier modifier;

    public TabBarLambda(float startPadding, float endPadding, Shape brush, TabIndicatorState state, Modifier modifier, int changed) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.brush = brush;
        this.state = state;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only bit 0 is set before updateChangedFlags; the caller's changed value is unboxed but
        // ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        TabRowKt.TabIndicator(this.startPadding, this.endPadding, this.brush, this.state, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
