/*
 * Holds two composable lambdas as static fields. Each is wrapped once by composableLambdaInstance
 * with a fixed key, so callers share a single instance per field instead of creating new lambdas.
 */
package gr.valdelor.sportsbook.foryou.ui.calendar;

import androidx.compose.foundation.lazy.grid.r0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons2 {
    @NotNull
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(
            227259522,
            false,
            new ag.obraria.virtualstadium.braleria.state.a_2(9, (byte) 0)
    );

    @NotNull
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(
            1376532595,
            false,
            new r0(11)
    );
}
