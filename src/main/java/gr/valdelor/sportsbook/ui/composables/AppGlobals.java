/*
 * Holds four shared composable lambdas. Each is created once when the class is initialized and
 * then reused by reference. Each wraps a content object in composableLambdaInstance with its own
 * fixed key and the tracking flag off.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class AppGlobals {

    /**
     * Static final, so every reader gets the same instance, which stays equal across
     * recompositions.
     */
    @NotNull
    public static final ComposableLambda emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(-1450694748, false, new androidx.compose.material3.internal.a_2(4));

    @NotNull
    public static final ComposableLambda errorLambda = ComposableLambdaKt.composableLambdaInstance(-164698458, false, new androidx.compose.foundation.contextmenu.b_2(5));

    @NotNull
    public static final ComposableLambda loadingLambda = ComposableLambdaKt.composableLambdaInstance(-1823603688, false, new renlaFen.presentation.components.finalize.ComposeContentDispatcher(11));

    @NotNull
    public static final ComposableLambda placeholderLambda = ComposableLambdaKt.composableLambdaInstance(-1064241329, false, new androidx.compose.foundation.lazy.p0(14));
}
