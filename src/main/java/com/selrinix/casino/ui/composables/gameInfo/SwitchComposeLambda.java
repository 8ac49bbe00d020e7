/*
 * Replays one of two list composables. Id 0 restarts GameInfoLazyList with game info, callbacks,
 * two actions and a modifier; any other id restarts BetsListContent with a BoxScope, a bets
 * screen, a list state and callbacks. Each constructor fixes the id and fills shared fields whose
 * meaning changes by id. invoke casts those fields back according to the id and builds the mask
 * from changed | 1.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.uimodels.GameInfo;

import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsViewState.BetsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchComposeLambda implements Function2 {
    // Selects which composable invoke() restarts.
    public final int id;
    /**
     * A GameInfo for id 0, a BoxScope for id 1.
     */
    public final Object primaryArg;
    /**
     * A Function0 action for id 0 and a BetsScreen for id 1; tertiaryArg likewise holds the second
     * action or the LazyListState.
     */
    public final Object secondaryArg;
    public final Object tertiaryArg;
    /**
     * The typed callback fields keep their types in both branches and are passed straight through
     * without casts.
     */
    public final Function1 callback;
    public final Function2 biCallback;
    /**
     * A Modifier for id 0 but a Function2 callback for id 1, so the cast in invoke differs by
     * branch.
     */
    public final Object extraArg;
    public final Function1 secondCallback;
    public final int changed;

    /**
     * Sets id 0: the two actions go into secondaryArg and tertiaryArg, and the modifier into
     * extraArg.
     */
    public SwitchComposeLambda(GameInfo gameInfo, Function1 callback, Function0 firstAction, Function0 secondAction, Function2 biCallback, Function1 secondCallback, Modifier modifier, int changed) {
        this.id = 0;
        this.primaryArg = gameInfo;
        this.callback = callback;
        this.secondaryArg = firstAction;
        this.tertiaryArg = secondAction;
        this.biCallback = biCallback;
        this.secondCallback = secondCallback;
        this.extraArg = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0:
                GameInfo gameInfo = (GameInfo) this.primaryArg;
                Function0 firstAction = (Function0) this.secondaryArg;
                Function0 secondAction = (Function0) this.tertiaryArg;
                Modifier modifier = (Modifier) this.extraArg;
                Composer $composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // changed | 1 becomes the mask, so changed 0 gives updateChangedFlags(1). The
                // runtime's Integer is unboxed but unused.
                GameInfoComposables.GameInfoLazyList(gameInfo, this.callback, firstAction, secondAction, this.biCallback, this.secondCallback, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.BoxScope paddingValues = (androidx.compose.foundation.layout.BoxScope) this.primaryArg;
                BetsScreen betsScreen = (BetsScreen) this.secondaryArg;
                LazyListState lazyListState = (LazyListState) this.tertiaryArg;
                Function2 extraCallback = (Function2) this.extraArg;
                Composer $composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // BetsListContent takes no modifier; extraCallback sits between biCallback and
                // secondCallback in its argument list.
                gr.valdelor.sportsbook.myBets.ui.MyBetsUiComposables.BetsListContent(paddingValues, betsScreen, lazyListState, this.callback, this.biCallback, extraCallback, this.secondCallback, $composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets id 1, so this object takes the default branch, which handles every id other than 0.
     */
    public SwitchComposeLambda(androidx.compose.foundation.layout.BoxScope paddingValues, BetsScreen betsScreen, LazyListState lazyListState, Function1 callback, Function2 biCallback, Function2 extraCallback, Function1 secondCallback, int changed) {
        this.id = 1;
        this.primaryArg = paddingValues;
        this.secondaryArg = betsScreen;
        this.tertiaryArg = lazyListState;
        this.callback = callback;
        this.biCallback = biCallback;
        this.extraArg = extraCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }
}
