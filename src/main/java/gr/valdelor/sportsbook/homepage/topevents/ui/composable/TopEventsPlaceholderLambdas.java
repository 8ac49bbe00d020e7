/*
 * Creates three composable lambdas once, at class load, and exposes them as static constants:
 * placeholderLambda, loadingLambda and emptyLambda. Each wraps a separate content object built
 * with its own integer argument and is registered under its own fixed key.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable;

import androidx.compose.foundation.lazy.grid.r0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class TopEventsPlaceholderLambdas {
    @NotNull public static final ComposableLambda placeholderLambda = ComposableLambdaKt.composableLambdaInstance(70928525, false, new ag.obraria.virtualstadium.braleria.state.a_2(10, (byte) 0));
    @NotNull public static final ComposableLambda loadingLambda = ComposableLambdaKt.composableLambdaInstance(405785644, false, new r0(12));
    @NotNull public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(-582294771, false, new androidx.compose.runtime.saveable.n(16, (byte) 0));
}
