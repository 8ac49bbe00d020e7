/*
 * Holds four composable lambdas, each built once when the class loads with a fixed key and
 * tracking turned off, so every reader shares the same instance. ListingBarLambda uses
 * emptyStateLambda as its top bar content.
 */
package arena.presentation.screens.listing;

import androidx.compose.material3.b7;
import androidx.compose.material3.c7;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class ListingComposables {
    @NotNull
    public static final ComposableLambda emptyStateLambda =
        ComposableLambdaKt.composableLambdaInstance(
            390037557,
            false,
            new b7(3)
        );

    @NotNull
    public static final ComposableLambda loadingLambda =
        ComposableLambdaKt.composableLambdaInstance(
            -345354569,
            false,
            new c7(5)
        );

    @NotNull
    public static final ComposableLambda errorLambda =
        ComposableLambdaKt.composableLambdaInstance(
            1731995891,
            false,
            new ListingComposable(0)
        );

    /**
     * The ListingItemsContent is created once, during static initialisation, and reused by every
     * reader of retryLambda.
     */
    @NotNull
    public static final ComposableLambda retryLambda =
        ComposableLambdaKt.composableLambdaInstance(
            -1132681754, false, new ListingItemsContent()
        );
}
