/*
 * Holds one composable lambda as a static field, created once at class load with a fixed group
 * key, so every use shares that instance.
 */
package com.selrinix.casino.ui.composables.lobby;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class LobbyComposables2 {

    @NotNull
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(1452308339, false, new androidx.compose.runtime.saveable.n(8, (byte) 0));
}
