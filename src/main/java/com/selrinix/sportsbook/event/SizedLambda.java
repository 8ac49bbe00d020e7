/*
 * Restart callback that redraws statisticsIndicator with the stored size, color and modifier.
 */
package com.selrinix.sportsbook.event;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedLambda implements Function2 {
    public final Modifier modifier;
    public final float size;
    public final long color;

    /**
     * The int argument is not stored.
     */
    public SizedLambda(float size, int ignored, long color, Modifier modifier) {
        this.modifier = modifier;
        this.size = size;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The flags are always built from the constant 7, not from a saved mask.
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        StatisticsIndicator.statisticsIndicator(size, changed, this.color, composer, modifier);
        return Unit.INSTANCE;
    }
}
