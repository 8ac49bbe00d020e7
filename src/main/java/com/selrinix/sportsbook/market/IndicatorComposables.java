/*
 * Holds one shared composable lambda, created once when the class loads, keyed 1699761371 with
 * tracking off and backed by ContentLambda of kind 9.
 */
package com.selrinix.sportsbook.market;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class IndicatorComposables {
    @NotNull
    public static final ComposableLambda indicatorContent = ComposableLambdaKt.composableLambdaInstance(1699761371,
            false, new BranoLio.ui.ContentLambda(9));
}
