/*
 * Redraws ViewAllGamesButton with a stored int, callback and modifier whenever Compose invokes it
 * with a Composer, passing the stored change mask with bit 0 set through updateChangedFlags.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.lobby;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LobbyEmptyLambda implements Function2 {
    /**
     * Passed to ViewAllGamesButton as its first argument, ahead of the flags; it is separate from
     * the change mask.
     */
    public final int number;
    public final Function0 function;
    public final Modifier modifier;
    public final int changed;

    public LobbyEmptyLambda(int number, Function0 function, Modifier modifier, int changed) {
        this.number = number;
        this.function = function;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        GamesStripKt.ViewAllGamesButton(this.number, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.modifier, this.function);
        return Unit.INSTANCE;
    }
}
