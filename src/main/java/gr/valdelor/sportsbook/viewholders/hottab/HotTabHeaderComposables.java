/*
 * Two static composable lambdas for the header, each created once with its own fixed key around a
 * separately defined body. Being static fields, the same two instances are shared by every caller
 * for the life of the class.
 */
package gr.valdelor.sportsbook.viewholders.hottab;

import androidx.compose.foundation.lazy.grid.r0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.n;

import org.jetbrains.annotations.NotNull;

public final class HotTabHeaderComposables {

    @NotNull
    public static final ComposableLambda headerComposable = ComposableLambdaKt.composableLambdaInstance(-1893614970, false, new r0(18));

    @NotNull
    public static final ComposableLambda headerComposableVariant = ComposableLambdaKt.composableLambdaInstance(-812890313, false, new n(26, (byte) 0));
}
