/*
 * Two shared composable lambdas created once when the class initialises, each with a fixed key and
 * tracking off. Callers reuse these same instances instead of allocating new ones per composition.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.casino.betanojackpots.presentation.composables.common.SheetSubtitleOrBannerContent;
import com.selrinix.casino.ui.composables.gameInfo.GameInfoComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class TableMarketLambdas {
    @NotNull
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-673913689, false, new GameInfoComposableLambda(4));

    @NotNull
    public static final ComposableLambda cellLambda = ComposableLambdaKt.composableLambdaInstance(643044620, false, new SheetSubtitleOrBannerContent(1));
}
