/*
 * Stores the arguments of one drawInfoButton call and repeats that call when invoked with a
 * Composer. invoke casts its first argument to the Composer, recomputes the changed flags, and
 * passes the stored click handler, modifier, spacing and duration to drawInfoButton.
 */
package com.selrinix.casino.ui.composables.gameTiles.pixelPlusV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PixelPlusV2ContentLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final float spacing;
    public final long durationMillis;
    public final int changedFlags;

    public PixelPlusV2ContentLambda(Function0 onClick, Modifier modifier, float spacing, long durationMillis, int changedFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.spacing = spacing;
        this.durationMillis = durationMillis;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The cast fails on anything but a Composer. The getClass call that follows throws on a
        // null or non-Integer second argument, whose value is otherwise not used.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is set on the stored flags before updateChangedFlags adjusts them, so the repeated
        // call always receives flags with that bit on.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PixelPlusV2InfoButtonKt.drawInfoButton(onClick, modifier, this.spacing, durationMillis, composer, i, 0);
        return Unit.INSTANCE;
    }
}
