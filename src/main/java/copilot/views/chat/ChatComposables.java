/*
 * Holds two composable lambdas, each created once at class initialisation with its own fixed key
 * and tracking off, so both fields always return the same instance.
 */
package copilot.views.chat;

import androidx.compose.foundation.y1;
import androidx.compose.material3.uc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class ChatComposables {

    @NotNull
    public static final ComposableLambda inputBarLambda = ComposableLambdaKt.composableLambdaInstance(795024110, false, new y1(9));

    @NotNull
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-299838687, false, new uc(6));
}
