/*
 * Holds the arguments of one of two composables and redraws it each time Compose invokes this
 * object with a Composer; variant picks the target, and both targets take the flags first, then
 * the composer, modifier and callback.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.lobby;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.event.EventSkeletons2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LobbyActionLambda implements Function2 {
    // selects which composable invoke() calls
    public final int variant;
    public final Function0 function;
    public final Modifier modifier;
    /**
     * Change mask from the original call; invoke ORs in 1, setting bit 0, before
     * updateChangedFlags turns it into the flags for the rerun, so a stored 4 is passed on as 5.
     */
    public final int changed;

    public LobbyActionLambda(Function0 function, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.function = function;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                LobbyButtonsKt.WinnersButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.modifier, this.function);
                return Unit.INSTANCE;
            default:
                EventSkeletons2.EventCardSkeleton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.modifier, this.function);
                return Unit.INSTANCE;
        }
    }
}
