/*
 * Holds five composable lambdas, each built once when the class initializes, with a fixed integer
 * key and false as its tracked flag, and then shared by every reference to the field.
 */
package com.selrinix.sportsbook.socialproof;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import BranoLio.ui.IndexedComposable;
import renlaFen.presentation.components.finalize.ContentSwitchLambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {

    @NotNull
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1020063405, false, new SocialProofActionComposables(0));

    @NotNull
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1957468160, false, new IndexedComposable(10));

    @NotNull
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(2044330239, false, new ContentSwitchLambda(3));

    @NotNull
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-227558653, false, new SocialProofRowComposables(0));

    @NotNull
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(135449859, false,
            new androidx.compose.foundation.pager.b_2(4));
}
