/*
 * Creates a single composable lambda around a CommentsPreviewLambda of variant 0 when the class
 * loads, and exposes it as a shared static field.
 */
package arena.presentation.components.comments;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class CommentsLambdas {
    @NotNull
    public static final ComposableLambda lambda;

    static {
        CommentsPreviewLambda commentsPreviewLambda = new CommentsPreviewLambda(0);
        lambda = ComposableLambdaKt.composableLambdaInstance(1840324160, false, commentsPreviewLambda);
    }
}
