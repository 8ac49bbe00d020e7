/*
 * Creates two shared ComposableLambda instances when the class loads, each with a distinct key and
 * tracked set to false. The wrapped Function2 objects come from other packages.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import renlaFen.presentation.components.common.aiCard.SwitchedFunction2;
import arena.presentation.components.comments.CommentsPreviewLambda;

import org.jetbrains.annotations.NotNull;

public final class BetChatInputComposablesThird {
    @NotNull
    public static final ComposableLambda chatInputLambda7 = ComposableLambdaKt.composableLambdaInstance(-46268260, false,
            new CommentsPreviewLambda(3));
    @NotNull
    public static final ComposableLambda chatInputLambda8 = ComposableLambdaKt.composableLambdaInstance(-684677261, false,
            new SwitchedFunction2(5));
}
