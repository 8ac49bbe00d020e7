/*
 * Keeps two static composable lambdas, one for a loading state and one for an error state. Each is
 * created once under its own fixed key.
 */
package gr.valdelor.sportsbook.myBets.ui;

import renlaFen.presentation.components.finalize.ComposeContentDispatcher;
import renlaFen.presentation.components.finalize.ContentSwitchLambda;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class BetsStatusLambdas {

    /**
     * Untracked (false), so the block stays fixed for as long as the class is loaded.
     */
    @NotNull
    public static final ComposableLambda loadingLambda = ComposableLambdaKt.composableLambdaInstance(1732818475, false, new ContentSwitchLambda(5));

    @NotNull
    public static final ComposableLambda errorLambda = ComposableLambdaKt.composableLambdaInstance(2132258046, false, new ComposeContentDispatcher(9));
}
