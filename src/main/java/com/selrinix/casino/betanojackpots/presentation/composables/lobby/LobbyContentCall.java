/*
 * Recompose lambda for the lobby content: it stores every argument of one LobbyContent call,
 * including the four Function0 actions, the pair callback and the content slot, and on invoke
 * calls LobbyContent again with the same values in the same order.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.lobby;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsLobbyUiModel;
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig;
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Fields are final and set once, so invoke always passes the original references and new arguments
 * need a new instance.
 */
public final class LobbyContentCall implements Function2 {
    public final Modifier modifier;
    public final BetanoJackpotsLobbyUiModel model;
    public final SlotAmountUiConfig config;
    public final SeenIdSet seenIds;
    public final boolean flag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function2 pairCallback;
    public final Function3 content;
    public final Function0 fourthAction;
    /**
     * The mask from the original call. invoke ORs in bit 0 and then applies updateChangedFlags, so
     * a stored 4 becomes 5 before the adjustment.
     */
    public final int changed;

    public LobbyContentCall(BetanoJackpotsLobbyUiModel betanoJackpotsLobbyUiModel, SlotAmountUiConfig slotAmountUiConfig, SeenIdSet seenIdSet, boolean flag, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function2 pairCallback, Function3 content, Function0 fourthAction, Modifier modifier, int changed) {
        this.model = betanoJackpotsLobbyUiModel;
        this.config = slotAmountUiConfig;
        this.seenIds = seenIdSet;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.pairCallback = pairCallback;
        this.content = content;
        this.fourthAction = fourthAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The argument order must match LobbyContent's parameters exactly, because several slots
        // share the Function0 type and a swap would still compile.
        BetanoJackpotsLobbyItemKt.LobbyContent(this.model, this.config, this.seenIds, this.flag, this.firstAction, this.secondAction, this.thirdAction, this.pairCallback, this.content, this.fourthAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
