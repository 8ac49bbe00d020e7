/*
 * Builds one composable lambda around a ListingComposable instance when the class loads and keeps
 * it in the static rowLambda for reuse across compositions.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import arena.presentation.screens.listing.ListingComposable;

import org.jetbrains.annotations.NotNull;

public final class TopEventsRowLambdas {
    @NotNull public static final ComposableLambda rowLambda = ComposableLambdaKt.composableLambdaInstance(-1514803714, false, new ListingComposable(5));
}
