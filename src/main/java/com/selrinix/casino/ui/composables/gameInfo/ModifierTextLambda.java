/*
 * Captures a color, a Modifier, a text string and a change mask for a TitleText call, and replays
 * that call with a Composer on each invocation.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierTextLambda implements Function2 {
    public final long f$0;
    public final Modifier f$1;
    public final String f$2;
    public final int f$3;

    public ModifierTextLambda(int changed, long color, Modifier modifier, String text) {
        this.f$2 = text;
        this.f$0 = color;
        this.f$1 = modifier;
        this.f$3 = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Number) changedArg).intValue();
        // TitleText takes the mask first, the long color second and the composer third. The stored
        // mask has bit 0 set, so a stored 8 becomes 9.
        GameInfoComposablesKt2.TitleText(RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1), this.f$0, composer, this.f$1, this.f$2);
        return Unit.INSTANCE;
    }
}
