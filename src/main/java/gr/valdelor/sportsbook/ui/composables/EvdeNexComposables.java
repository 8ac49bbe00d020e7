/*
 * Holds one composable lambda that is created once at class initialization, under a fixed key with
 * tracking off, and shared by all callers.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class EvdeNexComposables {
    @NotNull
    public static final ComposableLambda evdeNexLambda = ComposableLambdaKt.composableLambdaInstance(432239355, false, new casino.composables.common.evdeNex.EvdeNexComposables(6));
}
