/*
 * Holds six composable lambdas built once when the class initialises. Each has its own fixed key
 * and a tracking flag of false, and every caller shares the same static instances.
 */
package gr.valdelor.sportsbook.betslip.ui.fab;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.i0;

import casino.composables.common.evdeNex.EvdeNexComposables;

import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksLambda;

import org.jetbrains.annotations.NotNull;

public final class FabComposableLambdas {

    /**
     * Content used by AnimatedCountLambda for the animated count; it wraps CountTextContent.
     */
    @NotNull
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-538371189, false, new CountTextContent());

    /**
     * Wraps SwitchableTextContent built with argument 0.
     */
    @NotNull
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1378738908, false, new SwitchableTextContent(0));

    /**
     * Each key is a fixed literal, and no two of the six are the same.
     */
    @NotNull
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1457372604, false, new EvdeNexComposables(3));

    @NotNull
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1377947458, false, new SmartPicksLambda(4, (byte) 0));

    @NotNull
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(2053821380, false, new i0(4));

    @NotNull
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-1471634976, false, new androidx.compose.foundation.lazy.grid.m(12));
}
