/*
 * Holds one composable lambda created once in a static field, with a fixed key, tracking turned
 * off, and a ComposableItemLambda built with 1 as its body.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.winners;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import BranoLio.ui.ComposableItemLambda;

import org.jetbrains.annotations.NotNull;

public final class WinnersLambdas {
    @NotNull
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1596695609, false,
            new ComposableItemLambda(1));
}
