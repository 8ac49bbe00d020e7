/*
 * Holds two ComposableLambda singletons, each created once at class load with its own fixed key
 * and tracked set to false: one runs CommentsPreviewLambda variant 1, and the other runs
 * EvdeNexComposables variant 0.
 */
package casino.composables.common.evdeNex;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import arena.presentation.components.comments.CommentsPreviewLambda;

import org.jetbrains.annotations.NotNull;

public final class StackingLambdas {
    @NotNull
    public static final ComposableLambda commentsPreview = ComposableLambdaKt.composableLambdaInstance(-203224891,
            false, new CommentsPreviewLambda(1));
    @NotNull
    public static final ComposableLambda evdeNexComposable = ComposableLambdaKt.composableLambdaInstance(
            2117546862, false, new EvdeNexComposables(0));
}
