/*
 * Holds one static composable lambda, created once at class load with tracking off and a p0 body,
 * so every caller shares the same instance.
 */
package social.ui.components.posts.bet;

import androidx.compose.foundation.lazy.p0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class BetEmptyStateComposables {
    @NotNull
    public static final ComposableLambda emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(2131474665, false, new p0(24));
}
