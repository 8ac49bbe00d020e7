/*
 * Holds one shared ComposableLambda, built once when the class loads under a fixed key, that wraps
 * a RenbeToComposables instance created with argument 2.
 */
package com.selrinix.casino.ui.composables.filters;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import renbeTo.presentation.RenbeToComposables;

import org.jetbrains.annotations.NotNull;

public final class FilterComposables {

    @NotNull
    public static final ComposableLambda composableLambda;

    static {
        composableLambda = ComposableLambdaKt.composableLambdaInstance(-942276099, false, new RenbeToComposables(2));
    }
}
