/*
 * Holds one shared composable lambda instance, created once at class load with a fixed key,
 * tracking off and ContentSwitchLambda(4) as its body.
 */
package gr.valdelor.sportsbook.homepage;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import renlaFen.presentation.components.finalize.ContentSwitchLambda;

import org.jetbrains.annotations.NotNull;

public final class HomeComposables {
    @NotNull
    public static final ComposableLambda homeLambda = ComposableLambdaKt.composableLambdaInstance(
            26232542,
            false,
            new ContentSwitchLambda(4)
    );
}
