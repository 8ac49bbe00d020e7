/*
 * Two composable lambdas, placeholderContent and trailingContent, created once at class load. Each
 * wraps a fixed helper instance under its own key with tracking off, so all callers share them.
 */
package social.createPost.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import casino.composables.common.evdeNex.EvdeNexComposables;
import casino.composables.common.evdeNex.EvdeNexContent;

import org.jetbrains.annotations.NotNull;

public final class CreatePostComposables {

    @NotNull
    public static final ComposableLambda placeholderContent = ComposableLambdaKt.composableLambdaInstance(100582781, false, new EvdeNexComposables(9));

    @NotNull
    public static final ComposableLambda trailingContent = ComposableLambdaKt.composableLambdaInstance(940399428, false, new EvdeNexContent(6));
}
