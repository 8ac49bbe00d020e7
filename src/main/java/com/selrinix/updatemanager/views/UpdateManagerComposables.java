/*
 * Holds four ComposableLambda singletons, created when the class initializes, and exposed as
 * downloadDialogContent, restartDialogContent, browserDialogContent and progressContent. Each
 * pairs a fixed key with a content object and has tracking off.
 */
package com.selrinix.updatemanager.views;

import androidx.compose.foundation.y1;
import androidx.compose.material3.rc;
import androidx.compose.material3.sc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.o0;

import org.jetbrains.annotations.NotNull;

public final class UpdateManagerComposables {

    @NotNull
    public static final ComposableLambda downloadDialogContent;

    @NotNull
    public static final ComposableLambda restartDialogContent;

    @NotNull
    public static final ComposableLambda browserDialogContent;

    @NotNull
    public static final ComposableLambda progressContent;

    static {
        // Static final fields mean every reader gets the same instance, built once when the class
        // initializes.
        downloadDialogContent = ComposableLambdaKt.composableLambdaInstance(-922203235, false, new o0(7, (byte) 0));
        restartDialogContent = ComposableLambdaKt.composableLambdaInstance(-1467075809, false, new rc(12));
        browserDialogContent = ComposableLambdaKt.composableLambdaInstance(-2011948383, false, new sc(6, (byte) 0));
        progressContent = ComposableLambdaKt.composableLambdaInstance(-520863852, false, new y1(7));
    }
}
