/*
 * Builds one composable lambda when the class loads, from an s0 body with a fixed key and tracking
 * off, and shares it through a static field.
 */
package com.selrinix.casino.ui.composables.jackpots.card;

import androidx.compose.foundation.lazy.s0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class JackpotCardLambdas {
    @NotNull
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-629144846, false, new s0(4));
}
