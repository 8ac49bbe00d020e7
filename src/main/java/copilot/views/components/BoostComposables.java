/*
 * Holds one composable lambda, created once in the static initializer from a RenbeToComposables
 * instance with key -1186390504 and tracking off.
 */
package copilot.views.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class BoostComposables {

    @NotNull
    public static final ComposableLambda content;

    static {
        content = ComposableLambdaKt.composableLambdaInstance(-1186390504, false,
                new renbeTo.presentation.RenbeToComposables(4));
    }
}
