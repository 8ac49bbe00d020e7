/*
 * Holds one shared composable lambda, TextLambda, created once at class load with a fixed key and
 * tracking off; its body is the wrapped rc instance.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.material3.rc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class GameTileTextComposables {

    @NotNull
    public static final ComposableLambda TextLambda = ComposableLambdaKt.composableLambdaInstance(429584174, false, new rc(5));
}
