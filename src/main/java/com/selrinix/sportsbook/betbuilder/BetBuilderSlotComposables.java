/*
 * Holds six composable lambdas created once at class load, each pairing a fixed integer key with a
 * content function constructed with a small integer argument.
 */
package com.selrinix.sportsbook.betbuilder;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import arena.presentation.components.hypeBar.HypeBarTripleLambda;

import casino.composables.common.evdeNex.EvdeNexComposables;
import casino.composables.common.evdeNex.EvdeNexContent;

import org.jetbrains.annotations.NotNull;

public final class BetBuilderSlotComposables {
    /**
     * Keys are fixed so each lambda keeps its identity in composition; false is
     * composableLambdaInstance's tracked flag.
     */
    @NotNull
    public static final ComposableLambda headerSlot = ComposableLambdaKt.composableLambdaInstance(1528667243, false,
            new EvdeNexComposables(1));
    @NotNull
    public static final ComposableLambda bodySlot = ComposableLambdaKt.composableLambdaInstance(-1180639880, false,
            new EvdeNexContent(1));
    @NotNull
    public static final ComposableLambda hypeBarSlot = ComposableLambdaKt.composableLambdaInstance(-1328456250, false,
            new HypeBarTripleLambda(1));
    /**
     * The footer, empty-state and error contents use classes of this package built with 0, while
     * the first three come from other packages built with 1.
     */
    @NotNull
    public static final ComposableLambda footerSlot = ComposableLambdaKt.composableLambdaInstance(1331284863, false,
            new FooterSlotContent(0));
    @NotNull
    public static final ComposableLambda emptyStateSlot = ComposableLambdaKt.composableLambdaInstance(1170456386, false,
            new EmptyStateSlotContent(0));
    @NotNull
    public static final ComposableLambda errorSlot = ComposableLambdaKt.composableLambdaInstance(-1586489218, false,
            new ErrorSlotContent(0));
}
