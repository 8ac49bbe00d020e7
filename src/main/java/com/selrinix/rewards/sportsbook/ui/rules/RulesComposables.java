package com.selrinix.rewards.sportsbook.ui.rules;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import BranoLio.ui.IndexedComposable;

import org.jetbrains.annotations.NotNull;

public final class RulesComposables {
    /**
     * Shared composable lambda built once at class load. The key and the IndexedComposable variant
     * 8 must stay stable for this slot.
     */
    @NotNull
    public static final ComposableLambda ruleContent = ComposableLambdaKt.composableLambdaInstance(1024983514, false,
            new IndexedComposable(8));
}
