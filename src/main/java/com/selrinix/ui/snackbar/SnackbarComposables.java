/*
 * Holds one ComposableLambda that is created once when the class loads, keyed by a fixed group
 * key, untracked, and wrapping BetBuilderButtonLambdas variant 1.
 */
package com.selrinix.ui.snackbar;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.sportsbook.betbuilder.BetBuilderButtonLambdas;

import org.jetbrains.annotations.NotNull;

public final class SnackbarComposables {
    @NotNull
    public final static ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-267669669, false, new BetBuilderButtonLambdas(1));
}
