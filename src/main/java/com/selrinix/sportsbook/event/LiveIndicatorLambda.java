/*
 * Replays LiveIndicatorKt.LiveIndicator with the modifier, default flags and computed size and
 * tint captured when the indicator's restart scope ended.
 */
package com.selrinix.sportsbook.event;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveIndicatorLambda implements Function2 {
    public final Modifier modifier;
    /**
     * LiveIndicator builds this lambda with its iconSize here and its iconTint in contentColor, so
     * color fills the size slot on replay.
     */
    public final long color;
    public final long contentColor;
    /**
     * Kept as given, so a replay with bit 0 set again replaces the stored modifier with
     * Modifier.Companion.
     */
    public final int defaultFlags;

    /**
     * The changed argument is not stored; the replay always passes RecomposeScopeImplKt.updateChangedFlags(1) in its place.
     */
    public LiveIndicatorLambda(int changed, int defaultFlags, long color, long contentColor, Modifier modifier) {
        this.modifier = modifier;
        this.color = color;
        this.contentColor = contentColor;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        Modifier modifier = this.modifier;
        long j = this.color;
        long j2 = this.contentColor;
        // The arguments follow LiveIndicator's order of changed, defaultFlags, size, tint,
        // composer, modifier.
        LiveIndicatorKt.LiveIndicator(RecomposeScopeImplKt.updateChangedFlags(1), defaultFlags, j, j2, composer, modifier);
        return Unit.INSTANCE;
    }
}
