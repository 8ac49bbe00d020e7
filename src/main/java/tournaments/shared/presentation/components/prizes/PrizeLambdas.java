/*
 * Holds two composable lambda singletons, headerLambda and rowLambda, each created once when the
 * class loads with a fixed key and tracked set to false. They wrap a BetBuilderLambdas and a
 * LambdaDispatcher instance respectively.
 */
package tournaments.shared.presentation.components.prizes;

import renlaFen.presentation.components.common.aiCard.LambdaDispatcher;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.sportsbook.betbuilder.BetBuilderLambdas;

import org.jetbrains.annotations.NotNull;

public final class PrizeLambdas {
    @NotNull
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-2075975647, false, new BetBuilderLambdas(6));
    @NotNull
    public static final ComposableLambda rowLambda = ComposableLambdaKt.composableLambdaInstance(1155750211, false, new LambdaDispatcher(22, (byte) 0));
}
