/*
 * Holds one composable lambda, built once at class initialisation around b_2(1) with a fixed key
 * and tracking disabled.
 */
package calendar.v3.presentation.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class ComponentPreviewHolder {
    @NotNull
    public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(2009337820, false, new androidx.compose.ui.tooling.b_2(1));
}
