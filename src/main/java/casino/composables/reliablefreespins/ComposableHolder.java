/*
 * Keeps one shared composable lambda, created once when the class loads, that wraps a
 * RenbeToComposables instance built with argument 1 and has tracking turned off.
 */
package casino.composables.reliablefreespins;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import renbeTo.presentation.RenbeToComposables;

import org.jetbrains.annotations.NotNull;

public final class ComposableHolder {
    @NotNull
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(-422753639, false, new RenbeToComposables(1));
}
