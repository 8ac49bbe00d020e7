/*
 * Holds two composable lambdas that are built once when the class loads, each with a fixed group
 * key and tracking turned off, for reuse wherever they are referenced.
 */
package com.selrinix.ui.buttons;

import androidx.compose.foundation.lazy.p0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class ButtonLambdas {
    @NotNull
    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(-198186180, false, new ButtonSlotLambda(0));
    @NotNull
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(1059904018, false, new p0(6));
}
