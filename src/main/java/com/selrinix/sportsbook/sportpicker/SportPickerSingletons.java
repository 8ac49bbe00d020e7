/*
 * Two composable lambdas, each created once when the class initializes with a fixed key, false as
 * the tracked flag and a small block object, and then shared by every reference to the field.
 */
package com.selrinix.sportsbook.sportpicker;

import androidx.compose.foundation.lazy.grid.r0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class SportPickerSingletons {

    @NotNull
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(73430111, false,
            new ag.obraria.virtualstadium.braleria.state.a_2(5, (byte) 0));

    @NotNull
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1099088598, false, new r0(4));
}
