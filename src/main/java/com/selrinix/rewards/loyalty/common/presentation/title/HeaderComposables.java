/*
 * Holds two shared composable lambdas, each created once when the class loads, under a fixed key
 * with tracking off. loyaltyHeader pairs headerContent with its action slot and subtitleContent
 * with its subtitle slot.
 */
package com.selrinix.rewards.loyalty.common.presentation.title;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.n;
import androidx.compose.ui.text.h0;

import org.jetbrains.annotations.NotNull;

public final class HeaderComposables {

    @NotNull
    public static final ComposableLambda headerContent = ComposableLambdaKt.composableLambdaInstance(-90003902, false, new n(9, (byte) 0));

    @NotNull
    public static final ComposableLambda subtitleContent = ComposableLambdaKt.composableLambdaInstance(-1919098642, false, new h0(3, (byte) 0));
}
