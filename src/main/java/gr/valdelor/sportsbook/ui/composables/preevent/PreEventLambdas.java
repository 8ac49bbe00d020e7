/*
 * Holds two composable lambda singletons, each created once at class load by passing a fixed group
 * key, a tracked flag of false and a block object to composableLambdaInstance.
 */
package gr.valdelor.sportsbook.ui.composables.preevent;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.g0;

import gr.valdelor.sportsbook.myBets.ui.body.ComposableSlotLambda;

import org.jetbrains.annotations.NotNull;

public final class PreEventLambdas {
    /**
     * Wraps a ComposableSlotLambda built with argument 2; bodyLambda below follows the same
     * pattern with a different key and block.
     */
    @NotNull
    public static final ComposableLambda headerLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -1834755672,
                    false,
                    new ComposableSlotLambda(2)
            );
    @NotNull
    public static final ComposableLambda bodyLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    125060627,
                    false,
                    new g0(16)
            );
}
