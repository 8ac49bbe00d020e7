/*
 * Creates three composable lambda instances once, when the class loads, each under its own fixed
 * key and with tracking off; every caller shares these same objects, so passing one again is equal
 * by identity.
 */
package com.selrinix.login.common.ui;

import androidx.compose.foundation.lazy.s0;
import androidx.compose.material3.b7;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.g0;

import org.jetbrains.annotations.NotNull;

public final class UiLambdas {
    @NotNull
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-2065605634, false, new s0(5));
    @NotNull
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(1327550558, false, new g0(6));
    @NotNull
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(-526623339, false, new b7(6));
}
