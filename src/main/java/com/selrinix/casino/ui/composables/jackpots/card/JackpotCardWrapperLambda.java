/*
 * Captures a pool model, card width and height, header and footer slots and a modifier. When
 * invoked, it calls JackpotCardKtKt.JackpotCard again with these and the given Composer. It
 * differs from JackpotCardAltLambda only in that target class.
 */
package com.selrinix.casino.ui.composables.jackpots.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class JackpotCardWrapperLambda implements Function2 {
    public final com.selrinix.casino.ui.uimodels.JackpotPool uiModel;
    public final float width;
    public final float height;
    public final Function3 header;
    public final Function4 footer;
    public final Modifier modifier;

    public JackpotCardWrapperLambda(com.selrinix.casino.ui.uimodels.JackpotPool uiModel, float width, float height, Function3 header, Function4 footer, Modifier modifier, int changedFlags) {
        this.uiModel = uiModel;
        this.width = width;
        this.height = height;
        this.header = header;
        this.footer = footer;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The flags are recomputed from the fixed value 196609 on every call, and the changedFlags
        // constructor argument is dropped. The second invoke argument only has to be a non-null
        // Integer.
        int i = RecomposeScopeImplKt.updateChangedFlags(196609);
        JackpotCardKtKt.JackpotCard(uiModel, width, this.height, header, footer, modifier, composer, i);
        return Unit.INSTANCE;
    }
}
