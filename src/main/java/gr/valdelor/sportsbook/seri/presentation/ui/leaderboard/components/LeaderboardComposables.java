/*
 * Creates three ComposableLambda singletons at class load. Each comes from
 * composableLambdaInstance with its own fixed key, tracking set to false, and a body object from
 * another package. The fields are static and final, so every use shares the same lambda object and
 * key rather than allocating one per composition.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class LeaderboardComposables {

    @NotNull
    public static final ComposableLambda screenLambda = ComposableLambdaKt.composableLambdaInstance(236914494, false, new common.composables.screens.ScreenComposableLambdas(2));

    @NotNull
    public static final ComposableLambda storefrontLambda = ComposableLambdaKt.composableLambdaInstance(661632121, false, new com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontComposableLambdas(2));

    @NotNull
    public static final ComposableLambda saveableLambda = ComposableLambdaKt.composableLambdaInstance(-1564157986, false, new androidx.compose.runtime.saveable.n(22, (byte) 0));
}
