/*
 * Re-runs amountAndContinue with a captured text, click action, modifier and two flag masks when
 * invoked with a Composer and a non-null Integer.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.win;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WinOverlayLambda implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * Parameters arrive in a different order from the fields. invoke restores the order
     * amountAndContinue expects: flags, defaults, composer, modifier, text, onClick.
     */
    public WinOverlayLambda(int changed, int defaults, Modifier modifier, String text, Function0 onClick) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Only changed gets its lowest bit set, so for example 2 becomes 3; defaults is passed
        // exactly as stored.
        BetanoJackpotWinOverlayKt.amountAndContinue(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, composer, this.modifier, this.text, this.onClick);
        return Unit.INSTANCE;
    }
}
