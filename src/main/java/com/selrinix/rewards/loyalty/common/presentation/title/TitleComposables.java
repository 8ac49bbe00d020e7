/*
 * Holds one composable lambda, created once when the class loads under a fixed key with tracking
 * off, so every reader gets the same instance.
 */
package com.selrinix.rewards.loyalty.common.presentation.title;

import androidx.compose.foundation.lazy.grid.r0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class TitleComposables {

    @NotNull
    public static final ComposableLambda titleContent = ComposableLambdaKt.composableLambdaInstance(892750123, false, new r0(3));
}
