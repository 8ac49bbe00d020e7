/*
 * Selects one of three composable calls by the kind passed as the last constructor argument. Each
 * call receives one colour and one object. Kind 0 casts the object to Modifier for
 * BetOfDayComponents.showDivider. Kind 1 casts it to Modifier for SessionTimerTotalActiveTime. Any
 * other kind casts it to Function2 and passes it with the colour to n1.c. Every branch passes
 * updateChangedFlags(1) and returns Unit.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import androidx.compose.material3.internal.n1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.login.sessiontimerbottomsheet.SessionTimerBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetOfDayColorLambda implements Function2 {
    /**
     * Typed Object because its meaning depends on kind. A kind that does not match the stored
     * object's type fails with ClassCastException inside invoke.
     */
    public final Object modifier;
    /**
     * Compose colour held as its packed long value and forwarded unchanged.
     */
    public final long color;
    public final int kind;

    public BetOfDayColorLambda(Object modifier, long j, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.color = j;
    }

    @Override
    public final Object invoke(Object composer, Object changedBits) {
        // Kind is taken straight from the constructor, so values other than 0 and 1 all go to the
        // default branch.
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.modifier;
                Composer currentComposer = (Composer) composer;
                ((Integer) changedBits).intValue();
                BetOfDayComponents.showDivider(RecomposeScopeImplKt.updateChangedFlags(1), color, currentComposer, modifier);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier2 = (Modifier) this.modifier;
                Composer currentComposer = (Composer) composer;
                ((Integer) changedBits).intValue();
                SessionTimerBottomSheetKt.SessionTimerTotalActiveTime(RecomposeScopeImplKt.updateChangedFlags(1), color, currentComposer, modifier2);
                return Unit.INSTANCE;
            }
            default: {
                Function2 function2 = (Function2) this.modifier;
                Composer currentComposer = (Composer) composer;
                ((Integer) changedBits).intValue();
                int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(1);
                n1.c(color, function2, currentComposer, changedBits2);
                return Unit.INSTANCE;
            }
        }
    }
}
