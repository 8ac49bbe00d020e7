/*
 * Holds one composable lambda, built once from a GameInfoComposables block and a fixed group key,
 * so callers share a single instance across compositions.
 */
package tournaments.shared.presentation.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.casino.ui.composables.gameInfo.GameInfoComposables;

import org.jetbrains.annotations.NotNull;

public final class TournamentsGameInfoLambdas {


    @NotNull
    public static final ComposableLambda gameInfoLambda = ComposableLambdaKt.composableLambdaInstance(-469818137, false, new GameInfoComposables(7));
}
