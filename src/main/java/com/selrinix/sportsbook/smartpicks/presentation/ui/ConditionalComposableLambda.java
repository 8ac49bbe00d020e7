/*
 * Adapts two composable calls to a Function2 that takes a Composer and an Integer, chosen by kind.
 * Kind 0 is set by the Function0 constructor and draws SmartPickCard; kind 1 is set by the Integer
 * constructor and draws BetLegActionButton.ActionButton. The captured modifier, flag and changed
 * flags are replayed on every invoke.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.myBets.ui.body.legs.BetLegActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConditionalComposableLambda implements Function2 {
    /**
     * Holds either the Function0 or the Integer, and invoke casts it by kind, so the type stored
     * here and kind must stay in step or the cast throws ClassCastException.
     */
    public final Object value;
    public final boolean flag;
    public final Modifier modifier;
    public final int changedFlags;
    public final int kind;

    public ConditionalComposableLambda(Function0 function0, boolean bl, Modifier modifier, int n) {
        this.value = function0;
        this.modifier = modifier;
        this.flag = bl;
        this.changedFlags = n;
        this.kind = 0;
    }

    public ConditionalComposableLambda(Integer n, boolean bl, Modifier modifier, int n2) {
        this.value = n;
        this.flag = bl;
        this.modifier = modifier;
        this.changedFlags = n2;
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)p0;
                int n = (Integer)p1;
                // The Integer Compose passes in is ignored; bit 0 is set on the stored flags
                // before updateChangedFlags, and the Function0 and flag go in as the trailing
                // arguments.
                SmartPickCardSkeletonKt.SmartPickCard(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, (Function0)this.value, this.flag);
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer)p0;
        int n = (Integer)p1;
        // Reached for every kind other than 0, which in practice means only the Integer
        // constructor's kind 1.
        BetLegActionButton.ActionButton((Integer)this.value, this.flag, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
