/*
 * Holds one composable lambda, created once in the static initializer from a ListingComposable
 * instance with key 532558960 and tracking off.
 */
package copilot.views.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class ListingComposables {

    @NotNull
    public static final ComposableLambda content;

    static {
        content = ComposableLambdaKt.composableLambdaInstance(532558960, false,
                new arena.presentation.screens.listing.ListingComposable(4));
    }
}
