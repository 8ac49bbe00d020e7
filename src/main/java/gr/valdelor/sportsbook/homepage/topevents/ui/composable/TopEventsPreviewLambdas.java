/*
 * Creates two composable lambdas, headerLambda and footerLambda, once at class load. Each wraps a
 * content object built with an integer argument and is kept in a static field so every composition
 * reuses the same instance.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import renlaFen.presentation.components.common.aiCard.SwitchedFunction2;
import arena.presentation.components.comments.CommentsPreviewLambda;

import org.jetbrains.annotations.NotNull;

public final class TopEventsPreviewLambdas {
    @NotNull public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(1538562730, false, new CommentsPreviewLambda(4));
    @NotNull public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(-1206628474, false, new SwitchedFunction2(8));
}
