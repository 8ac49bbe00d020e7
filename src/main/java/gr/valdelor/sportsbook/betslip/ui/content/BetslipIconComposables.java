/*
 * Keeps two ComposableLambda singletons created at class initialisation, each with its own integer
 * key and false as the second argument, so callers always receive the same instances.
 */
package gr.valdelor.sportsbook.betslip.ui.content;

import androidx.compose.material3.b7;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class BetslipIconComposables {
    @NotNull
    public static final ComposableLambda titleComposable = ComposableLambdaKt.composableLambdaInstance(1876290802, false,
            new androidx.compose.ui.text.g0(11));
    @NotNull
    public static final ComposableLambda iconComposable = ComposableLambdaKt.composableLambdaInstance(511725841, false, new b7(12));
}
