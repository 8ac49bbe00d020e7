/*
 * Holds one shared composable lambda, created once at class initialisation. It wraps a
 * ListingComposable built with argument 3 under a fixed key, with the tracked flag false.
 */
package common.activities;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import arena.presentation.screens.listing.ListingComposable;

import org.jetbrains.annotations.NotNull;

public final class CommonComposableHolder {
    @NotNull
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1625077525, false,
            new ListingComposable(3));
}
