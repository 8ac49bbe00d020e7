/*
 * Defers one of two composable calls until a Compose host supplies a Composer and an int; the
 * constructor chosen sets classId. Case 0 forwards the stored session, boolean, content lambda and
 * both ints, together with the caller's int, to a theme composable and returns its result. Case 1
 * draws a panic button from the stored modifier, click handler and enabled flag, and returns Unit.
 */
package com.bellera.sdk.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.betslip.ui.button.BetslipPanicButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PanicButtonLambda implements Function2 {
    // Selects which of the merged composable bodies runs
    public final int classId;
    public final boolean enabled;
    /**
     * The field names fit case 1 only: in case 0, onClick holds a SessionState and modifier holds
     * the Function2 content lambda.
     */
    public final Object modifier;
    public final Object onClick;
    public final int changedFlags;
    public final int flags;

    public PanicButtonLambda(SessionState sessionState, boolean z, Function2 function2, int i, int i2) {
        this.classId = 0;
        this.onClick = sessionState;
        this.enabled = z;
        this.modifier = function2;
        this.flags = i;
        this.changedFlags = i2;
    }

    public PanicButtonLambda(int i, int i2, Modifier modifier, Function0 function0, boolean z) {
        this.classId = 1;
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return BelleraThemeKt.BelleraTheme((SessionState) this.onClick, this.enabled, (Function2) this.modifier, this.flags, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Function0 function0 = (Function0) this.onClick;
                Modifier modifier = (Modifier) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // flags is ORed with 1 before it goes through updateChangedFlags, so 4 becomes 5,
                // while changedFlags is passed as stored and the caller's int goes unused.
                BetslipPanicButtonKt.BetslipPanicButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedFlags, composer, modifier, function0, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
