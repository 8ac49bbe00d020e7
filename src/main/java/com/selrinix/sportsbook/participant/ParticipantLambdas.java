/*
 * Holds two composable lambdas created once when the class initializes, each under a fixed key and
 * with tracking turned off, so every use shares the same instance.
 */
package com.selrinix.sportsbook.participant;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.n;

import org.jetbrains.annotations.NotNull;

public final class ParticipantLambdas {
    @NotNull
    public static final ComposableLambda previewLambda =
            ComposableLambdaKt.composableLambdaInstance(1808970674, false, new androidx.compose.ui.tooling.b_2(4));
    @NotNull
    public static final ComposableLambda contentLambda =
            ComposableLambdaKt.composableLambdaInstance(1709821184, false, new n(10, (byte) 0));
}
