/*
 * Holds one shared ComposableLambda, created once at class load by composableLambdaInstance with a
 * fixed key around a GameInfoComposableLambdas built with the argument 2.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class GameInfoComposables {

    @NotNull
    public static final ComposableLambda gameInfoLambda = ComposableLambdaKt.composableLambdaInstance(-560113244, false, new com.selrinix.casino.ui.composables.gameInfo.GameInfoComposableLambdas(2));
}
