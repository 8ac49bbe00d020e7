/*
 * Holds two composable lambdas created once at class load, each under a fixed group key with
 * tracking off, so every caller shares the same instances.
 */
package ralmeTec.ui.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.sportsbook.socialproof.SocialProofRowComposables;

import org.jetbrains.annotations.NotNull;

public final class DashboardComposables {

    @NotNull
    public static final ComposableLambda pagerLambda = ComposableLambdaKt.composableLambdaInstance(275561045, false, new androidx.compose.foundation.pager.b_2(8));
    @NotNull
    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(1114341554, false, new SocialProofRowComposables(1));
}
