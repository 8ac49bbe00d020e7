/*
 * Holds two shared composable lambdas built from material3 content objects. Each is created once
 * at class load with its own fixed key and tracking off, and callers reuse the same instance on
 * every composition.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.material3.b7;
import androidx.compose.material3.c7;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class MaterialComposables {

    @NotNull
    public static final ComposableLambda buttonLambda = ComposableLambdaKt.composableLambdaInstance(1853776809, false, new b7(17));

    @NotNull
    public static final ComposableLambda chipLambda = ComposableLambdaKt.composableLambdaInstance(-620881458, false, new c7(20));
}
