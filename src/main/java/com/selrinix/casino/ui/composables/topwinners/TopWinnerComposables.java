/*
 * Holds two composable lambda singletons, each created once when the class loads, with tracking
 * turned off. They wrap a ListingComposable built with 1 and a BetLegItemHandler built with 0.
 */
package com.selrinix.casino.ui.composables.topwinners;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import arena.presentation.screens.listing.ListingComposable;

import org.jetbrains.annotations.NotNull;

public final class TopWinnerComposables {

    @NotNull
    public static final ComposableLambda topWinnerListLambda = ComposableLambdaKt.composableLambdaInstance(594644829, false, new ListingComposable(1));

    @NotNull
    public static final ComposableLambda topWinnerItemLambda = ComposableLambdaKt.composableLambdaInstance(446207135, false, new BetLegItemHandler(0));
}
