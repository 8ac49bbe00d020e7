/*
 * Composable callback whose single int means different things per kind. For kind 0 it is the
 * changed bitmask of TopWinsEmptyState; for any other kind it is passed with the Composer and the
 * incoming flags to another function.
 */
package com.selrinix.casino.ui.composables.lobby;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LobbyIntLambda implements Function2 {
    public final int kind;
    public final int value;

    public LobbyIntLambda(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (kind) {
            case 0: {
                integer.intValue();
                // Bit 0 forces the empty state to run; a value of 0 gives flags of 1.
                TopWinsKt.TopWinsEmptyState(composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            }
            default: {
                int intValue = integer;
                return com.bellera.sdk.internal.d.c(this.value, composer, intValue);
            }
        }
    }
}
