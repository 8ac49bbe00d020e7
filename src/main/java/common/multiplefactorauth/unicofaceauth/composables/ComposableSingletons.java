/*
 * Holds one shared composable lambda, created once with a fixed key and no tracking, whose body is
 * a BetBuilderLambdas of variant 1.
 */
package common.multiplefactorauth.unicofaceauth.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.sportsbook.betbuilder.BetBuilderLambdas;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {
    @NotNull
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(1967401239, false, new BetBuilderLambdas(1));
}
