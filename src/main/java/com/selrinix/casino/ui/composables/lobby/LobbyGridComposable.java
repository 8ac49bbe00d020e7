/*
 * Replays one of two stored composable calls when invoked with a Composer: a top wins grid for
 * kind 0, or the loyalty hub screen with onboarding for kind 1. Each constructor fixes kind and
 * puts its arguments into loosely typed shared slots, and invoke casts each slot back to what that
 * constructor stored. In both branches the incoming flags Integer is unboxed but ignored, and the
 * call receives changedBits with bit 0 set, passed through updateChangedFlags.
 */
package com.selrinix.casino.ui.composables.lobby;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.loyalty.common.presentation.background.BackgroundState;
import com.selrinix.rewards.loyalty.screens.hub.presentation.LoyaltyHubScreenKt;
import com.selrinix.rewards.loyalty.screens.hub.presentation.LoyaltyHubState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LobbyGridComposable implements Function2 {
    public final int kind;
    public final Object items;
    /**
     * Declared as kotlin.Function so it can hold either the Function2 of kind 0 or the Function1
     * of kind 1.
     */
    public final kotlin.Function onSelect;
    /**
     * Typed as Function2 because both stored values fit it: a plain Function2 for the grid and a
     * ComposableLambdaImpl for the hub.
     */
    public final Function2 content;
    public final Object background;
    public final Object modifier;
    public final int changedBits;

    /**
     * In this form the slot names don't match their contents: the Function3 goes to background and
     * the LazyGridState to modifier.
     */
    public LobbyGridComposable(List list, Function2 function2, Function3 function3, Function2 function22, LazyGridState lazyGridState, int i) {
        this.kind = 0;
        this.items = list;
        this.onSelect = function2;
        this.background = function3;
        this.content = function22;
        this.modifier = lazyGridState;
        this.changedBits = i;
    }

    public LobbyGridComposable(LoyaltyHubState loyaltyHubState, Function1 function1, ComposableLambdaImpl composableLambdaImpl, BackgroundState backgroundState, Modifier modifier, int i) {
        this.kind = 1;
        this.items = loyaltyHubState;
        this.onSelect = function1;
        this.content = composableLambdaImpl;
        this.background = backgroundState;
        this.modifier = modifier;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                List list = (List) this.items;
                Function2 function2 = (Function2) this.onSelect;
                Function3 function3 = (Function3) this.background;
                LazyGridState lazyGridState = (LazyGridState) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For example, changedBits 4 becomes 5 before updateChangedFlags; setting bit 0 is
                // how a restarted call is marked as forced in Compose.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                TopWinsKt.TopWinsGrid(list, function2, function3, this.content, lazyGridState, composer, flags);
                return Unit.INSTANCE;
            default:
                LoyaltyHubState loyaltyHubState = (LoyaltyHubState) this.items;
                Function1 function1 = (Function1) this.onSelect;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.content;
                BackgroundState backgroundState = (BackgroundState) this.background;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                LoyaltyHubScreenKt.LoyaltyHubWithOnboarding(loyaltyHubState, function1, composableLambdaImpl, backgroundState, modifier, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
