/*
 * Holds the arguments of one FavouriteToggle call and replays that call with the stored values
 * whenever it is invoked with a Composer. The stored change mask f$4 is reused on each call, while
 * the mask passed to invoke is read and then discarded.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanClickLambda implements Function2 {
    public final boolean f$0;
    public final Function0 f$1;
    public final Function0 f$2;
    public final Modifier f$3;
    public final int f$4;

    public BooleanClickLambda(int changed, Modifier modifier, Function0 onClick, Function0 onSecondaryClick, boolean selected) {
        this.f$0 = selected;
        this.f$1 = onClick;
        this.f$2 = onSecondaryClick;
        this.f$3 = modifier;
        this.f$4 = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Number) changedArg).intValue();
        // The stored mask gets bit 0 set before updateChangedFlags sees it: a stored 4 becomes 4 |
        // 1 = 5, and an odd mask such as 7 stays 7.
        GameInfoComposablesKt2.FavouriteToggle(RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1), composer, this.f$3, this.f$1, this.f$2, this.f$0);
        return Unit.INSTANCE;
    }
}
