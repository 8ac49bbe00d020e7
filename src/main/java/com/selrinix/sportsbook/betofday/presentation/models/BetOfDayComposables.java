/*
 * Holds three composable lambda singletons. Each is built once when the class loads, with its own
 * fixed key and tracking turned off, so every caller shares the same instances instead of creating
 * new ones on each composition.
 */
package com.selrinix.sportsbook.betofday.presentation.models;

import androidx.compose.foundation.lazy.s0;
import androidx.compose.material3.z6;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.g0;

import org.jetbrains.annotations.NotNull;

public final class BetOfDayComposables {
    @NotNull
    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(-1734261120, false, new z6(7));
    @NotNull
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(-1038804959, false, new s0(7));
    @NotNull
    public static final ComposableLambda tertiaryLambda = ComposableLambdaKt.composableLambdaInstance(143901755, false, new g0(7));
}
