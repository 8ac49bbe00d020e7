/*
 * Restart callback for FlexBetView.FlexBetContent, created at the end of that function with the
 * resolved modifier and replayed with a new composer when the row must recompose.
 */
package com.selrinix.sportsbook.betting_common.presentation.flexbet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlexBetLambda implements Function2 {
    public final int minValue;
    public final int maxValue;
    public final Modifier modifier;
    public final int defaultFlags;

    /**
     * Of the two incoming masks only defaultFlags is kept; invoke builds its own changed mask.
     */
    public FlexBetLambda(int minValue, int maxValue, int changedFlags, int defaultFlags, Modifier modifier) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.modifier = modifier;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Only the force bit is set, so every parameter slot starts uncertain and FlexBetContent
        // checks minValue, maxValue and the modifier again with composer.changed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        FlexBetView.FlexBetContent(this.minValue, this.maxValue, changed, this.defaultFlags, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
