/*
 * Captures the arguments of one of three composable calls, a wide game-play banner, a marketplace
 * items grid or the betslip bottom sheets, so invoke can replay that call with a Composer. Each
 * constructor fixes kind and fills the same eight shared slots with values of different types, so
 * a slot's meaning depends on which constructor built the object. invoke casts each slot back to
 * the type its target expects and derives the flags from the captured mask with bit 0 set.
 */
package com.selrinix.casino.ui.composables.gamePlayPage;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceItemsGridKt;
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.ListLoadState;

import gr.valdelor.sportsbook.betslip.ui.body.BetslipBottomSheets;
import gr.valdelor.sportsbook.betslip.ui.state.BetslipMessageState;
import gr.valdelor.sportsbook.betslip.ui.state.BetslipTimerState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GamePlayBodyLambda implements Function2 {

    // Selects which composable is invoked.
    public final /* synthetic */ int kind;

    public final /* synthetic */ int changed;

    public final /* synthetic */ Function0 onAction;
    /**
     * Slots typed Object or kotlin.Function so each constructor can store its own argument types;
     * what a slot holds depends on kind, not on its name.
     */
    public final /* synthetic */ Object first;
    public final /* synthetic */ kotlin.Function callback;
    public final /* synthetic */ Object modifier;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;
    public final /* synthetic */ Object fourth;
    public final /* synthetic */ Object fifth;

    /**
     * Kind 0: the banner's strings go to first, second, fourth and fifth, and its second action to
     * third, matching the positions invoke reads back.
     */
    public /* synthetic */ GamePlayBodyLambda(String first, Modifier modifier, String second, String fourth,
            Function0<? extends Object> onAction, String fifth, Function0<? extends Object> third, Function1<? super String, ? extends Object> callback, int changed) {
        this.kind = 0;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.fourth = fourth;
        this.onAction = onAction;
        this.fifth = fifth;
        this.third = third;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Kind 1: the list goes to first, the grid state to second, the load state to third, padding
     * to fourth and the item content lambda to fifth.
     */
    public /* synthetic */ GamePlayBodyLambda(ArrayList first, Function1 callback, Modifier modifier, LazyGridState second, PaddingValues fourth,
            Function2 fifth, ListLoadState third, Function0 onAction, int changed) {
        this.kind = 1;
        this.first = first;
        this.callback = callback;
        this.modifier = modifier;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.onAction = onAction;
        this.changed = changed;
    }

    /**
     * Kind 2: every slot except first and second holds a Function0, including the one named
     * modifier.
     */
    public /* synthetic */ GamePlayBodyLambda(BetslipTimerState first, Function0<Unit> onAction, BetslipMessageState second, Function0<Unit> third, Function0<Unit> fourth, Function0<Unit> fifth, Function0<Unit> modifier, Function0<Unit> callback, int changed) {
        this.kind = 2;
        this.first = first;
        this.onAction = onAction;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only 0 and 1 are matched; kind 2 reaches the default branch, which works because the
        // constructors set no other kind.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Generic casts are unchecked at run time, so a wrongly typed function stored here
                // would fail only when the banner calls it.
                GamePlayBannerKt.WideGamePlayBanner((String) this.first, (Modifier) this.modifier, (String) this.second, (String) this.fourth, (Function0<Unit>) this.onAction, (String) this.fifth, (Function0<Unit>) this.third, (Function1<? super String, Unit>) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                MarketplaceItemsGridKt.MarketplaceItemsGrid((ArrayList) this.first, (Function1) this.callback, (Modifier) this.modifier, (LazyGridState) this.second, (PaddingValues) this.fourth, (Function2) this.fifth, (ListLoadState) this.third, (Function0) this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Casts mirror the kind 2 constructor slot for slot; onAction needs no cast
                // because its field is already a Function0.
                BetslipBottomSheets.ShowSheets((BetslipTimerState) this.first, this.onAction, (BetslipMessageState) this.second, (Function0<Unit>) this.third, (Function0<Unit>) this.fourth, (Function0<Unit>) this.fifth, (Function0<Unit>) this.modifier, (Function0<Unit>) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
