/*
 * Composable callback that draws the tennis icon through SportIconComposables, passing along the
 * selected flag captured at construction.
 */
package com.selrinix.sportsbook.betofday.presentation.mappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetOfDayToggleLambda implements Function2 {
    public final boolean selected;

    public BetOfDayToggleLambda(boolean selected, int flags) {
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Flags for the child call come from updateChangedFlags applied to the constant 1,
        // independent of the changed argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SportIconComposables.drawTennisIcon(this.selected, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
