/*
 * Captures a jackpot pool model, card width and height, header and footer slots and a modifier.
 * When invoked, it calls JackpotCardKt.JackpotCard again with these and the given Composer.
 */
package com.selrinix.casino.ui.composables.jackpots.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class JackpotCardAltLambda implements Function2 {
    public final com.selrinix.casino.ui.uimodels.JackpotPool uiModel;
    public final float width;
    public final float height;
    public final Function3 header;
    public final Function4 footer;
    public final Modifier modifier;

    public JackpotCardAltLambda(com.selrinix.casino.ui.uimodels.JackpotPool uiModel, float width, float height, Function3 header1, Function4 footer, Modifier modifier, int changedFlags) {
        this.uiModel = uiModel;
        this.width = width;
        this.height = height;
        header = header1;
        this.footer = footer;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only the Composer argument is used. The second argument is checked to be a non-null
        // Integer and then dropped.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The flags passed on are computed from the constant 196609 each time, not from a
        // constructor argument, so every call gets the same flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
        JackpotCardKt.JackpotCard(uiModel, width, height, header, footer, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
