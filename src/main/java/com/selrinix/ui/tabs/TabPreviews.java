/*
 * Two composable lambdas created once when the class loads, each from composableLambdaInstance
 * with a fixed key, tracking turned off and a prebuilt body object; every caller shares these same
 * instances.
 */
package com.selrinix.ui.tabs;

import androidx.compose.foundation.lazy.grid.r0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class TabPreviews {
    @NotNull
    public static final ComposableLambda tabRowPreview = ComposableLambdaKt.composableLambdaInstance(-1351972157, false, new ag.obraria.virtualstadium.braleria.state.MultiLambda(6, (byte) 0));
    @NotNull
    public static final ComposableLambda tabPreview = ComposableLambdaKt.composableLambdaInstance(1585781858, false, new r0(5));
}
