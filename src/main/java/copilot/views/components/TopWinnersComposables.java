/*
 * Holds one composable lambda, created once in the static initializer from a BetLegItemHandler
 * instance with key 2027629959 and tracking off.
 */
package copilot.views.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class TopWinnersComposables {

    @NotNull
    public static final ComposableLambda content;

    static {
        content = ComposableLambdaKt.composableLambdaInstance(2027629959, false,
                new com.selrinix.casino.ui.composables.topwinners.BetLegItemHandler(2));
    }
}
