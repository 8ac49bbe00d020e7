/*
 * Holds one composable lambda, created once when the class loads and kept as a static constant so
 * compositions reuse it instead of rebuilding it.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable;

import androidx.compose.material3.c7;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class TopEventsComposableLambdas {
    @NotNull public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(235611637, false, new c7(16));
}
