/*
 * Holds two composable lambdas that are built once, when the class first loads. Every caller then
 * reuses the same ContentLambda and ActionLambda instances, each created under its own fixed
 * integer key.
 */
package gr.valdelor.sportsbook.betslip.ui.body;

import androidx.compose.material3.b7;
import androidx.compose.material3.c7;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class BetslipBodyComposables {
    @NotNull
    public static final ComposableLambda ContentLambda;
    @NotNull
    public static final ComposableLambda ActionLambda;

    static {
        ContentLambda = ComposableLambdaKt.composableLambdaInstance(527409322, false, new b7(11));
        ActionLambda = ComposableLambdaKt.composableLambdaInstance(1418483944, false, new c7(11));
    }
}
