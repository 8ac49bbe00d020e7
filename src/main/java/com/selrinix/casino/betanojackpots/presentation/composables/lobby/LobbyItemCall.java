/*
 * Recompose lambda for a single lobby item: it holds the model, callbacks, seen-id set, modifier
 * and flag of one LobbyItem call and invokes LobbyItem again with them when the scope runs again.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.lobby;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsLobbyUiModel;
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Instances are immutable, so every invocation passes the same references and the callbacks stay
 * those of the original call.
 */
public final class LobbyItemCall implements Function2 {
    public final Modifier modifier;
    public final BetanoJackpotsLobbyUiModel model;
    public final boolean flag;
    /**
     * The only Function1 among the callbacks. The Function0 actions follow it from first to
     * fourth, and LobbyItem needs them in that order.
     */
    public final Function1 valueCallback;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function2 pairCallback;
    public final Function3 content;
    public final Function0 fourthAction;
    public final SeenIdSet seenIds;

    /**
     * The changed argument is accepted but never stored, so invoke always forwards the constant 1
     * through updateChangedFlags instead of the caller's mask.
     */
    public LobbyItemCall(BetanoJackpotsLobbyUiModel betanoJackpotsLobbyUiModel, Function1 valueCallback, SeenIdSet seenIdSet, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function2 pairCallback, Function3 content, Function0 fourthAction, Modifier modifier, boolean flag, int changed) {
        this.model = betanoJackpotsLobbyUiModel;
        this.valueCallback = valueCallback;
        this.seenIds = seenIdSet;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.pairCallback = pairCallback;
        this.content = content;
        this.fourthAction = fourthAction;
        this.modifier = modifier;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Here the flag comes after the modifier, which is not the order LobbyContentCall uses for
        // its flag.
        BetanoJackpotsLobbyItemKt.LobbyItem(this.model, this.valueCallback, this.seenIds, this.firstAction, this.secondAction, this.thirdAction, this.pairCallback, this.content, this.fourthAction, this.modifier, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
