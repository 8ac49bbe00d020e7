/*
 * One restart callback class shared by two composables. The constructor that ran fixes caseIndex:
 * 0 for TopWinnerCards.gameTagRow with a GameTag and a Function0, 1 for braleria5.h.a with a k0
 * model and a Function1. Arguments are kept in loosely typed fields and cast back in invoke, so
 * each constructor and its switch branch must agree on what each field holds. Either branch
 * replays the captured changed mask with bit 0 set.
 */
package com.selrinix.casino.ui.composables.topwinners;

import ag.obraria.virtualstadium.datasdk.model.k0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.GameTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopWinnerBlockLambda implements Function2 {
    public final Object firstArg;
    public final kotlin.Function secondArg;
    public final Modifier modifier;
    public final boolean isEnabled;
    public final int changedFlags;
    /**
     * Set only by the constructors, to 0 or 1. It selects the branch in invoke.
     */
    public final int caseIndex;

    public TopWinnerBlockLambda(Modifier modifier, k0 sdkModel, Function1 function1, boolean isEnabled, int changedFlags) {
        this.caseIndex = 1;
        this.modifier = modifier;
        this.firstArg = sdkModel;
        this.secondArg = function1;
        this.isEnabled = isEnabled;
        this.changedFlags = changedFlags;
    }

    /**
     * The stored values match gameTagRow's parameters, and that branch passes them back in the
     * same order.
     */
    public TopWinnerBlockLambda(GameTag gameTag, boolean isEnabled, Function0 function0, Modifier modifier, int changedFlags) {
        this.caseIndex = 0;
        this.firstArg = gameTag;
        this.isEnabled = isEnabled;
        this.secondArg = function0;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The default branch handles caseIndex 1. If firstArg is not a k0, the cast there fails at
        // invoke time with a ClassCastException.
        switch(this.caseIndex) {
            case 0: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                // OR-ing in bit 0 marks the call as a restart. The second invoke argument is read
                // and ignored.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TopWinnerCards.gameTagRow((GameTag)this.firstArg, this.isEnabled, (Function0)this.secondArg, modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                braleria5.h.a(this.modifier, (k0)this.firstArg, (Function1)this.secondArg, this.isEnabled, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
