/*
 * Replays AlignedTextKt.showAlignedText with a stored text, color, modifier and two int values,
 * passing updateChangedFlags(1) as its changed mask.
 */
package com.selrinix.sportsbook.event;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventLabelLambda implements Function2 {
    public final String text;
    public final long color;
    public final Modifier modifier;
    public final int changedFlags;
    public final int flags;

    /**
     * The flags argument is stored as changedFlags and changed is stored as flags, while index is
     * not stored.
     */
    public EventLabelLambda(String text, long color, Modifier modifier, int flags, int index, int changed) {
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.changedFlags = flags;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        long j = this.color;
        // changedFlags goes before the composer and flags goes last, matching the order of the
        // callee's parameters.
        AlignedTextKt.showAlignedText(this.text, j, this.modifier, this.changedFlags, composer, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
