/*
 * Holds two composable lambdas that are built once when the class loads and shared by every reader
 * afterwards. Each is registered under its own fixed key, with tracking turned off.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.material3.c7;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import gr.valdelor.sportsbook.myBets.actions.ActionsLambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {
    /**
     * Wraps an ActionsLambda built with argument 1, and every access to the field returns this
     * same instance.
     */
    @NotNull
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-481441635, false,
            new ActionsLambda(1));
    @NotNull
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(1801992820, false, new c7(21));
}
