/*
 * Builds one composable lambda instance when the class loads, from a p0 body with a fixed key and
 * tracking turned off, and shares it through a static field.
 */
package com.selrinix.casino.ui.composables.gameTiles.pixelPlusV2;

import androidx.compose.foundation.lazy.p0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class PixelPlusV2Lambdas {
    @NotNull
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(2048577572, false, new p0(4));
}
