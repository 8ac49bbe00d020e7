/*
 * Holds three ComposableLambda singletons that are built once when the class initializes and
 * shared by every caller rather than recreated on each composition.
 */
package trivia.presentation.components.card.triviaResult;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import arena.presentation.components.comments.CommentsPreviewLambda;

import casino.composables.common.evdeNex.EvdeNexComposables;

import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPicksLazyContent;

import org.jetbrains.annotations.NotNull;

public final class TriviaResultLambdas {

    /**
     * Each integer given to composableLambdaInstance is the key Compose uses for that lambda's
     * group, so the keys must stay distinct and unchanged; false marks the lambda as not tracked.
     */
    @NotNull
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-1928424446, false, new SmartPicksLazyContent(4));
    @NotNull
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(-1482207512, false, new CommentsPreviewLambda(8));
    @NotNull
    public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(-884658572, false, new EvdeNexComposables(11));
}
