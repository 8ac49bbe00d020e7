/*
 * Replays MoreInfoButtonKt.MoreInfoButton with the stored click handler, modifier, height and
 * delay, plus the composer passed to invoke.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameTileProgressLambda implements Function2 {
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ float $height;
    public final /* synthetic */ long $delayMillis;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;

    /**
     * The parameters map by position: f is the height, j the delay in milliseconds, i the change
     * bits and i2 the second flag word.
     */
    public GameTileProgressLambda(Function0 function0, Modifier modifier, float f, long j, int i, int i2) {
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$height = f;
        this.$delayMillis = j;
        this.$$changed = i;
        this.$$default = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The change bits get bit 0 set and go through updateChangedFlags, but the second word is
        // passed as stored, so a stored 3 reaches MoreInfoButton as 3.
        MoreInfoButtonKt.MoreInfoButton(this.$onClick, this.$modifier, this.$height, this.$delayMillis, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
