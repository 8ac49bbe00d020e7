/*
 * Builds two untracked ComposableLambda instances once at class load, each under a fixed key.
 * titleLambda wraps a LobbyCountdownContent, and actionLambda wraps a b7 built with 28.
 */
package trivia.presentation.components;

import androidx.compose.material3.b7;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class TriviaDialogComposables {
    @NotNull
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(1931241532, false,
            new LobbyCountdownContent());
    @NotNull
    public static final ComposableLambda actionLambda = ComposableLambdaKt.composableLambdaInstance(-61794335, false,
            new b7(28));
}
