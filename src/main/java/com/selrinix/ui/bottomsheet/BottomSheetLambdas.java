/*
 * Holds one composable lambda, created once at class load with a fixed key and without tracking,
 * for shared reuse.
 */
package com.selrinix.ui.bottomsheet;

import androidx.compose.material3.sc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class BottomSheetLambdas {
    @NotNull
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-689210113, false,
            new sc(5, (byte) 0));
}
