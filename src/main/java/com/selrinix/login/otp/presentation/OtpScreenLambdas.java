/*
 * Holds one composable lambda, built once when the class loads with a fixed key and tracking off,
 * so every caller shares the same instance.
 */
package com.selrinix.login.otp.presentation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class OtpScreenLambdas {
    @NotNull
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(1279931902, false, new androidx.compose.foundation.lazy.grid.m(8));
}
