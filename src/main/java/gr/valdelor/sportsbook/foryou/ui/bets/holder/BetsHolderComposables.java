/*
 * Holds two composable lambdas created once, when the class is initialized, each with a fixed key
 * and tracking turned off, so every caller shares the same instance.
 */
package gr.valdelor.sportsbook.foryou.ui.bets.holder;

import renlaFen.presentation.components.common.aiCard.LambdaDispatcher;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.o0;

import org.jetbrains.annotations.NotNull;

public final class BetsHolderComposables {

    @NotNull
    public final static ComposableLambda itemComposable = ComposableLambdaKt.composableLambdaInstance(1414481158, false, new LambdaDispatcher(9, (byte) 0));

    @NotNull
    public final static ComposableLambda headerComposable = ComposableLambdaKt.composableLambdaInstance(557207157, false, new o0(11, (byte) 0));
}
