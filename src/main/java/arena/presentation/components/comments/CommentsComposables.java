/*
 * Holds one composable lambda, built once with a fixed key when the class loads, so every reader
 * of commentsLambda shares the same instance.
 */
package arena.presentation.components.comments;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class CommentsComposables {
    @NotNull
    public static final ComposableLambda commentsLambda;

    static {
        commentsLambda = ComposableLambdaKt.composableLambdaInstance(1833511413, false, new androidx.compose.runtime.saveable.n(4, (byte) 0));
    }
}
