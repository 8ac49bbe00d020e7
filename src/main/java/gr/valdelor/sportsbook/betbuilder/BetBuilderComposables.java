/*
 * Holds one static composable lambda, built once at class initialization with a fixed key, so
 * every caller shares the same instance.
 */
package gr.valdelor.sportsbook.betbuilder;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.l0;

import org.jetbrains.annotations.NotNull;

public final class BetBuilderComposables {
    @NotNull
    public static final ComposableLambda betBuilderContent = ComposableLambdaKt.composableLambdaInstance(-175877197, false, new l0(4));
}
