/*
 * Holds two ComposableLambda singletons built once at class initialization. Each is made from a
 * fixed key, with tracking off, and a content object, so every use shares the same instance.
 */
package com.selrinix.updatemanager.views;

import BranoLio.ui.IndexedComposable;

import androidx.compose.material3.uc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class InstallComposables {

    @NotNull
    public static final ComposableLambda settingsDialogContent;

    @NotNull
    public static final ComposableLambda unknownSourcesContent;

    static {
        settingsDialogContent = ComposableLambdaKt.composableLambdaInstance(1933631006, false, new uc(5));
        unknownSourcesContent = ComposableLambdaKt.composableLambdaInstance(1536033323, false, new IndexedComposable(11));
    }
}
