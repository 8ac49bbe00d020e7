/*
 * Re-invokes one of two composables from a stored int, payload and flags, acting as a Function2 of
 * a composer and an unused Integer. Variant 0 treats the payload as a Modifier for
 * BetOfDayComponents.placeholder. Every other variant treats it as a Function1 callback for
 * ScreenComposables.content.
 */
package com.selrinix.sportsbook.betofday.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.composables.screens.ScreenComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamComposableAdapter implements Function2 {
    /**
     * Supplied by the caller; only 0 is special-cased, so every other value takes the
     * ScreenComposables path.
     */
    public final int variant;
    public final int intArg;
    public final Object payload;
    public final int flagArg;

    public ParamComposableAdapter(int intArg, Object payload, int flagArg, int variant) {
        this.variant = variant;
        this.intArg = intArg;
        this.payload = payload;
        this.flagArg = flagArg;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.payload;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // flagArg holds the caller's change flags; setting bit 0 forces the rerun to
                    // execute rather than skip.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flagArg | 1);
                    BetOfDayComponents.placeholder(modifier, composer, intArg, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function1 callback = (Function1) this.payload;
                    Composer composer = (Composer) o;
                    ((Integer) o1).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.flagArg | 1);
                    ScreenComposables.content(intArg, changed, composer, callback);
                    return Unit.INSTANCE;
                }
        }
    }
}
