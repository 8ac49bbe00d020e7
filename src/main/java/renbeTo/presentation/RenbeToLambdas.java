/*
 * Exposes two shared composable lambdas, each created once at class initialisation by
 * composableLambdaInstance from a fixed key and a function object, with tracking turned off.
 */
package renbeTo.presentation;

import androidx.compose.material3.c7;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class RenbeToLambdas {
    @NotNull
    public static final ComposableLambda cardContent = ComposableLambdaKt.composableLambdaInstance(676874901, false, new RenbeToComposables(0));
    @NotNull
    public static final ComposableLambda sectionContent = ComposableLambdaKt.composableLambdaInstance(-544108296, false, new c7(7));
}
