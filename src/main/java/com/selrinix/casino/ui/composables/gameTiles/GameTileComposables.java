/*
 * Holds one shared composable lambda, PlaceholderLambda, created once at class load with a fixed
 * key and tracking off; its body is the wrapped androidx.compose.ui.text.o0 instance.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class GameTileComposables {

    @NotNull
    public static final ComposableLambda PlaceholderLambda = ComposableLambdaKt.composableLambdaInstance(282518514, false,
            new androidx.compose.ui.text.o0(5, (byte) 0));
}
