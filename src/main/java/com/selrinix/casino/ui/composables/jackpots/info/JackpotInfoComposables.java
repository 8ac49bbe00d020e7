/*
 * Keeps two composable lambdas as static fields. Each is created once, when the class loads, from
 * a fixed group key and a body object, so every caller reads the same shared instance.
 */
package com.selrinix.casino.ui.composables.jackpots.info;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.n;
import androidx.compose.ui.text.h0;

import org.jetbrains.annotations.NotNull;

public final class JackpotInfoComposables {

    @NotNull
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(926036592, false, new n(7, (byte) 0));

    @NotNull
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(-1292899, false, new h0(2, (byte) 0));
}
