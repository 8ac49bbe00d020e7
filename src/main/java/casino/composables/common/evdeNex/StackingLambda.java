/*
 * Holds a single ComposableLambda, created once at class load with a fixed key and tracked set to
 * false, that runs EvdeNexContent variant 0.
 */
package casino.composables.common.evdeNex;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class StackingLambda {
    @NotNull
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(248757663, false,
            new EvdeNexContent(0));
}
