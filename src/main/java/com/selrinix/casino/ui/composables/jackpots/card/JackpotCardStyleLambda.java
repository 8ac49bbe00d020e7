/*
 * Captures a modifier, corner radius, elevation, and background and border colours. When invoked,
 * it calls JackpotCardStyle again with these and the given Composer.
 */
package com.selrinix.casino.ui.composables.jackpots.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JackpotCardStyleLambda implements Function2 {
    public final Modifier modifier;
    public final float cornerRadius;
    public final float elevation;
    public final long backgroundColor;
    public final long borderColor;

    public JackpotCardStyleLambda(Modifier modifier, float cornerRadius, float elevation, long backgroundColor, long borderColor, int changedFlags) {
        this.modifier = modifier;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The flags passed on come from the constant 1 on every call, not from the constructor's
        // changedFlags, which no field keeps. The second invoke argument is only checked as a
        // non-null Integer.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        JackpotCardKt.JackpotCardStyle(modifier, cornerRadius, elevation, backgroundColor, borderColor, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
