/*
 * Holds five composable lambdas as static fields. Each is created once, when the class is
 * initialised, through ComposableLambdaKt.composableLambdaInstance with its own fixed integer key
 * and the tracking flag set to false. Each wraps a content function built with constant
 * constructor arguments.
 */
package com.selrinix.sportsbook.betting_common.presentation.bookcode;

import renlaFen.presentation.components.common.aiCard.LambdaDispatcher;
import renlaFen.presentation.components.common.aiCard.SwitchedFunction2;

import androidx.compose.material3.rc;
import androidx.compose.material3.sc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.o0;

import org.jetbrains.annotations.NotNull;

/**
 * A static holder only, with no instances or methods; every read of a field returns the same
 * lambda object.
 */
public final class BookCodeComposables {
    @NotNull
    public static final ComposableLambda dispatcherContent = ComposableLambdaKt.composableLambdaInstance(2042977634, false,
            new LambdaDispatcher(2));
    @NotNull
    public static final ComposableLambda switchedContent = ComposableLambdaKt.composableLambdaInstance(1371456958, false,
            new SwitchedFunction2(6, (byte) 0));
    @NotNull
    public static final ComposableLambda textContent = ComposableLambdaKt.composableLambdaInstance(-1890508054, false,
            new o0(6, (byte) 0));
    @NotNull
    public static final ComposableLambda materialContent = ComposableLambdaKt.composableLambdaInstance(1630971145, false,
            new rc(10));
    @NotNull
    public static final ComposableLambda materialSwitchedContent = ComposableLambdaKt.composableLambdaInstance(-1381631697,
            false, new sc(4, (byte) 0));
}
