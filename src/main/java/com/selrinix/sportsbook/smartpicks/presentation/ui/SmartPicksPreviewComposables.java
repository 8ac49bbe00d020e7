/*
 * Holds three ComposableLambda singletons created once at class initialisation. Each is built from
 * a fixed integer key, the tracked flag set to false, and a block instance: LockTutorialContent
 * and SmartPicksLambda from this package, and one from the Compose text package. Being static,
 * each is shared by every composition that reads it.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class SmartPicksPreviewComposables {
    @NotNull
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(317738298, false, new LockTutorialContent(0));
    @NotNull
    public static final ComposableLambda subtitleLambda = ComposableLambdaKt.composableLambdaInstance(-8151736, false, new SmartPicksLambda(0, (byte) 0));
    @NotNull
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(1388081956, false, new androidx.compose.ui.text.i0(3));
}
