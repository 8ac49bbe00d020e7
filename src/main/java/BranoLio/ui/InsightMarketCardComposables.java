/*
 * Holds three singleton composable lambdas for the insight market card. Each is created once when
 * the class loads and is keyed by a fixed integer so Compose can tell their groups apart.
 */
package BranoLio.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class InsightMarketCardComposables {
    @NotNull
    public static final ComposableLambda infoIconContent = ComposableLambdaKt.composableLambdaInstance(-550880744, false, new ComposableItemLambda(0));

    @NotNull
    public static final ComposableLambda marketHeaderContent = ComposableLambdaKt.composableLambdaInstance(-1716705190, false, new InsightMarketCardItemLambda());

    @NotNull
    public static final ComposableLambda marketBodyContent = ComposableLambdaKt.composableLambdaInstance(-401760868, false, new IndexedComposable(0));
}
