/*
 * Keeps two composable lambdas, bonusPreview and detailsPreview, as static singletons. Each is
 * built once, when the class loads, from a fixed key and a block object, so every use shares the
 * same instance.
 */
package gr.valdelor.sportsbook.myBets.ui.body;

import androidx.compose.foundation.lazy.p0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import renlaFen.presentation.components.finalize.ComposeContentDispatcher;

import org.jetbrains.annotations.NotNull;

public final class PreviewLambdas {
    @NotNull
    public static final ComposableLambda bonusPreview = ComposableLambdaKt.composableLambdaInstance(1185794188, false, new p0(13));

    @NotNull
    public static final ComposableLambda detailsPreview = ComposableLambdaKt.composableLambdaInstance(2128220725, false,
            new ComposeContentDispatcher(10));
}
