/*
 * Creates three composable lambdas once, when the class loads, and exposes them as shared static
 * fields. Each is built by composableLambdaInstance from a fixed integer key, a false flag and a
 * block object. The fields are final and set only in the static initializer, so every reader sees
 * the same three instances.
 */
package arena.presentation.components;

import androidx.compose.material3.b7;
import androidx.compose.material3.c7;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.g0;

import org.jetbrains.annotations.NotNull;

public final class ComposeLambdaHolder {

    @NotNull
    public static final ComposableLambda firstLambda;

    @NotNull
    public static final ComposableLambda secondLambda;

    @NotNull
    public static final ComposableLambda thirdLambda;

    static {
        ComposableLambda composableLambdaInstance = ComposableLambdaKt.composableLambdaInstance(22827592, false, new g0(3));
        firstLambda = composableLambdaInstance;
        ComposableLambda composableLambdaInstance2 = ComposableLambdaKt.composableLambdaInstance(399718979, false, new b7(2));
        secondLambda = composableLambdaInstance2;
        ComposableLambda composableLambdaInstance3 = ComposableLambdaKt.composableLambdaInstance(9904840, false, new c7(4));
        thirdLambda = composableLambdaInstance3;
    }
}
