/*
 * Creates three shared, untracked ComposableLambda instances once, when the class loads. Each has
 * a distinct fixed key, so the composition always receives the same objects.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class BetChatInputPreviewComposables {
    @NotNull
    public static final ComposableLambda previewLambda1 = ComposableLambdaKt.composableLambdaInstance(88144025, false,
            new androidx.compose.material3.z(3));
    @NotNull
    public static final ComposableLambda previewLambda2 = ComposableLambdaKt.composableLambdaInstance(-1417300080, false,
            new androidx.compose.ui.tooling.b_2(6));
    @NotNull
    public static final ComposableLambda previewLambda3 = ComposableLambdaKt.composableLambdaInstance(-2146369964, false,
            new androidx.compose.runtime.saveable.n(14, (byte) 0));
}
