/*
 * Holds one shared ComposableLambda, built once when the class loads, that wraps a
 * SheetSubtitleOrBannerContent created with variant 0.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.common;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class ComposableHolder {

    @NotNull
    public static final ComposableLambda instance = ComposableLambdaKt.composableLambdaInstance(1437513771, false, new SheetSubtitleOrBannerContent(0));
}
