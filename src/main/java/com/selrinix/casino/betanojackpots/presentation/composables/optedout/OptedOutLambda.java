/*
 * Captures the arguments of one of two composables so they can be called again through
 * Function2.invoke with a Composer and an Integer. Each constructor fixes classId, and invoke uses
 * it to cast the shared fields back to the types that constructor stored. For OptedOutDialog these
 * are a games state, two lambdas and two actions. For OptedOutTile they are a top-win model, two
 * actions, a callback and a Modifier. The Integer argument is only checked to be non-null, and its
 * value is never read.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.optedout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsGamesState;
import com.selrinix.casino.ui.composables.lobby.TopWinsKt;
import com.selrinix.casino.ui.uimodels.TopWinUiModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OptedOutLambda implements Function2 {
    // Selects which composable this instance calls again.
    public final int classId;
    /**
     * uiModel, function and extra change type with classId, so invoke must cast them in the same
     * order the matching constructor stored them.
     */
    public final Object uiModel;
    public final Function function;
    public final Object extra;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    public OptedOutLambda(BetanoJackpotsGamesState gamesState, Function2 content, Function3 slot, Function0 firstAction, Function0 secondAction, int changed) {
        this.classId = 0;
        this.uiModel = gamesState;
        this.function = content;
        this.extra = slot;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    public OptedOutLambda(TopWinUiModel topWinUiModel, Function0 firstAction, Function0 secondAction, Function1 callback, Modifier modifier, int changed) {
        this.classId = 1;
        this.uiModel = topWinUiModel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.function = callback;
        this.extra = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // OR-ing 1 sets the lowest bit of the captured flags before updateChangedFlags
                // rewrites them; for changed = 6 the value passed in is 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0<Unit> action = this.firstAction;
                OptedOutSheetKt.OptedOutDialog((BetanoJackpotsGamesState) this.uiModel, (Function2) this.function, (Function3) this.extra, action, this.secondAction, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0<Unit> action2 = this.firstAction;
                TopWinsKt.OptedOutTile((TopWinUiModel) this.uiModel, action2, this.secondAction, (Function1) this.function, (Modifier) this.extra, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
