/*
 * Holds two Compose lambda singletons created once when the class loads, wrapping
 * ListingComposable(11) and PreviewLambda(1). Each passes its int as the lambda key, and the false
 * flag makes it untracked.
 */
package cyroVan.participating.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import arena.presentation.screens.listing.ListingComposable;
import social.ui.components.followers.PreviewLambda;

import org.jetbrains.annotations.NotNull;

public final class CyroVanComposables {

    @NotNull
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(986576029, false, new ListingComposable(11));
    @NotNull
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(133405210, false, new PreviewLambda(1));
}
