/*
 * Holds one composable lambda singleton, created once at class load with tracking off, that wraps
 * androidx.compose.material3.z built with 1.
 */
package com.selrinix.casino.ui.composables.topwinners;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class TopWinnerIcons {

    @NotNull
    public static final ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(1834534687, false, new androidx.compose.material3.z(1));
}
