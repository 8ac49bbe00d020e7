/*
 * Creates three shared ComposableLambda instances once, at class initialization. Each wraps a
 * content function with its own fixed key and tracking turned off, and callers reuse them through
 * the static fields.
 */
package gr.valdelor.sportsbook.ui.composables.missions;

import androidx.compose.material3.uc;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class MissionsComposables {
    @NotNull
    public static final ComposableLambda primaryLambda;
    @NotNull
    public static final ComposableLambda secondaryLambda;
    @NotNull
    public static final ComposableLambda tertiaryLambda;

    static {
        primaryLambda = ComposableLambdaKt.composableLambdaInstance(2035531030, false,
                new com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontLambdas(3));
        secondaryLambda = ComposableLambdaKt.composableLambdaInstance(1706383977, false,
                new com.selrinix.casino.ui.composables.gameInfo.GameInfoLambdas(3));
        tertiaryLambda = ComposableLambdaKt.composableLambdaInstance(2138374160, false, new uc(12));
    }
}
