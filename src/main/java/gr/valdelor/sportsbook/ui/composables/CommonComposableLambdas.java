/*
 * Holds three composable lambdas, each created once at class initialization and shared by every
 * caller.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class CommonComposableLambdas {
    /**
     * Each instance is registered with a fixed key and tracked set to false; the key identifies
     * the lambda to the Compose runtime, so keys should stay fixed and distinct.
     */
    @NotNull
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(-1690028613, false, new androidx.compose.ui.text.l0(14));
    @NotNull
    public static final ComposableLambda placeholderLambda = ComposableLambdaKt.composableLambdaInstance(1436181444, false, new ag.obraria.virtualstadium.braleria.state.a_2(13, (byte) 0));
    @NotNull
    public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(-22446512, false, new androidx.compose.ui.tooling.b_2(8));
}
