/*
 * Two shared composable lambdas, created once when the class loads, each under a fixed key and
 * marked untracked by the false argument, so callers reuse the same instances.
 */
package social.ui.components.common.dialog;

import androidx.compose.foundation.lazy.grid.r0;
import androidx.compose.material3.z;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class DialogLambdas {
    @NotNull
    public static final ComposableLambda dialogBodyLambda = ComposableLambdaKt.composableLambdaInstance(813691141, false,
            new z(6));
    @NotNull
    public static final ComposableLambda dialogActionLambda = ComposableLambdaKt.composableLambdaInstance(748406401,
            false, new r0(26));
}
