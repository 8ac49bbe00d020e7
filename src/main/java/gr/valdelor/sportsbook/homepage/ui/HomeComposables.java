/*
 * Holds one composable lambda, created once when the class initializes, from a fixed key with
 * change tracking off, wrapping a HomeComposableLambda built with 0.
 */
package gr.valdelor.sportsbook.homepage.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class HomeComposables {
    @NotNull
    public static final ComposableLambda homeContentLambda = ComposableLambdaKt.composableLambdaInstance(-147193152, false, new HomeComposableLambda(0));
}
