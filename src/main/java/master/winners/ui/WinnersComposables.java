/*
 * Holds one composable lambda, created once when the class loads, with a fixed integer key and
 * tracking turned off.
 */
package master.winners.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class WinnersComposables {
    @NotNull
    public static final ComposableLambda ContentLambda = ComposableLambdaKt.composableLambdaInstance(249508520, false,
            new androidx.compose.foundation.pager.b_2(19));
}
