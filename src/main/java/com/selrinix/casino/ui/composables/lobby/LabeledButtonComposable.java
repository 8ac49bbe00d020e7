/*
 * Captures the arguments of one LobbyCardsKt.ActionButton call so the button can be drawn again
 * later by calling invoke with a Composer. The incoming flag Integer is unboxed but ignored in
 * favour of the stored bits.
 */
package com.selrinix.casino.ui.composables.lobby;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledButtonComposable implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedBits;
    public final int defaultBits;

    public LabeledButtonComposable(int i, int i2, Modifier modifier, String str, Function0 function0, boolean z) {
        this.label = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changedBits gets bit 0 set and goes through updateChangedFlags, while defaultBits is
        // forwarded unchanged, so the second mask stays exactly as first recorded.
        LobbyCardsKt.ActionButton(RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits, composer, this.modifier, this.label, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
