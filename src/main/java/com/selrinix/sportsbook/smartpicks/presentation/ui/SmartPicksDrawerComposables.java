/*
 * Holds four ComposableLambda singletons, each created once at class initialisation. Each is built
 * from a fixed integer key, the tracked flag set to false, and a block instance. contentLambda
 * wraps SmartPicksLazyContent with argument 0. The other three wrap blocks from other packages.
 * Being static, each lambda is shared by every composition.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class SmartPicksDrawerComposables {
    @NotNull
    public static final ComposableLambda placeholderLambda = ComposableLambdaKt.composableLambdaInstance(783983477, false, new androidx.compose.material3.z(2));
    @NotNull
    public static final ComposableLambda tooltipLambda = ComposableLambdaKt.composableLambdaInstance(1677078177, false, new androidx.compose.ui.tooling.b_2(5));
    @NotNull
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-712946791, false, new SmartPicksLazyContent(0));
    @NotNull
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(-1270930854, false, new arena.presentation.components.comments.CommentsPreviewLambda(2));
}
