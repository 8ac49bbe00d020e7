/*
 * Holds two composable lambda instances created once when the class loads. Each has its own fixed
 * key and tracking turned off, so the tab code can share them instead of building new ones.
 */
package common.composables.tabs;

import androidx.compose.foundation.lazy.grid.r0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class TabLambdas {
    @NotNull
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-404766340, false, new r0(8));
    @NotNull
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(174337444, false, new ag.obraria.virtualstadium.braleria.state.a_2(8, (byte) 0));
}
