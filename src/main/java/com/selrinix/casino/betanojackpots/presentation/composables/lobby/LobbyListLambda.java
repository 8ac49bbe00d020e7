/*
 * Keeps the arguments of a GamesStrip call (a games list, an int, three callbacks and a modifier)
 * and redraws the strip each time Compose invokes it with a Composer, with the stored change mask
 * given bit 0 through updateChangedFlags.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.lobby;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LobbyListLambda implements Function2 {
    public final Function3 threeArgFunction;
    public final Function2 twoArgFunction;
    /**
     * The constructor stores the caller's list reference, so any changes the caller makes to it
     * afterwards are what GamesStrip receives on the next invoke.
     */
    public final ArrayList games;
    public final Function0 noArgFunction;
    public final Modifier modifier;
    public final int number;
    public final int changed;

    public LobbyListLambda(ArrayList games, int number, Function2 twoArgFunction, Function3 threeArgFunction, Function0 noArgFunction, Modifier modifier, int changed) {
        this.games = games;
        this.number = number;
        this.twoArgFunction = twoArgFunction;
        this.threeArgFunction = threeArgFunction;
        this.noArgFunction = noArgFunction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        GamesStripKt.GamesStrip(this.games, this.number, this.twoArgFunction, this.threeArgFunction, this.noArgFunction, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
