/*
 * Holds two shared composable lambdas, each created once at class load with a fixed key and
 * tracked set to false. placeholderContent wraps an EvdeNexContent(8) body and loadingContent
 * wraps a HypeBarTripleLambda(5) body.
 */
package tournaments.shared.presentation.components.tournament;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import arena.presentation.components.hypeBar.HypeBarTripleLambda;
import casino.composables.common.evdeNex.EvdeNexContent;

import org.jetbrains.annotations.NotNull;

public final class TournamentComposables {
    /**
     * Because the field is static, every caller gets the same instance, so its identity stays
     * stable across recompositions.
     */
    @NotNull
    public static final ComposableLambda placeholderContent = ComposableLambdaKt.composableLambdaInstance(-1168747261, false, new EvdeNexContent(8));
    @NotNull
    public static final ComposableLambda loadingContent = ComposableLambdaKt.composableLambdaInstance(-1035114980, false, new HypeBarTripleLambda(5));
}
