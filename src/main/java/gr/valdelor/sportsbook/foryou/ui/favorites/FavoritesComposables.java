/*
 * Two composable lambda singletons are built once, at class initialisation. Each has a fixed key,
 * passes false as the tracked flag, and wraps a dispatcher object chosen by its int argument.
 */
package gr.valdelor.sportsbook.foryou.ui.favorites;

import androidx.compose.material3.rc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class FavoritesComposables {

    @NotNull
    public static final ComposableLambda favoriteItemLambda =
        ComposableLambdaKt.composableLambdaInstance(-1231548646, false, new com.selrinix.sportsbook.betbuilder.BetBuilderComposables(3));

    @NotNull
    public static final ComposableLambda favoritesHeaderLambda =
        ComposableLambdaKt.composableLambdaInstance(850260590, false, new rc(16));
}
