/*
 * Holds one shared composable lambda, created when the class is initialised.
 */
package com.selrinix.casino.ui.composables.lobbyshortcuts;

import androidx.compose.material3.rc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class LobbyShortcutsLambdas {
    /**
     * Built with a fixed key, false for tracking, and an rc instance constructed with 6 as the
     * body.
     */
    @NotNull
    public static final ComposableLambda filtersIconLambda = ComposableLambdaKt.composableLambdaInstance(2125834471, false, new rc(6));
}
