/*
 * Holds one shared composable lambda whose content comes from the foundation lazy package. It is
 * built once at class load with a fixed key and tracking off, and reused by reference.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class LazyComposables {

    @NotNull
    public static final ComposableLambda lazyItemLambda = ComposableLambdaKt.composableLambdaInstance(-776117874, false, new androidx.compose.foundation.lazy.s0(14));
}
