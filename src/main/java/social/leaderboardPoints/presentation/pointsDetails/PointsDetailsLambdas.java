/*
 * Holds three composable lambdas, created once when the class loads. Each comes from
 * composableLambdaInstance with its own fixed key, false for tracking, and a block object.
 * headerLambda wraps a ListingComposable built with 7; itemLambda and footerLambda wrap a_2 and r0
 * instances.
 */
package social.leaderboardPoints.presentation.pointsDetails;

import androidx.compose.foundation.lazy.grid.r0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import arena.presentation.screens.listing.ListingComposable;

import org.jetbrains.annotations.NotNull;

public final class PointsDetailsLambdas {
    @NotNull
    public static final ComposableLambda headerLambda =
            ComposableLambdaKt.composableLambdaInstance(-336498322, false, new ListingComposable(7));

    @NotNull
    public static final ComposableLambda itemLambda =
            ComposableLambdaKt.composableLambdaInstance(-1687296116, false,
                    new ag.obraria.virtualstadium.braleria.state.a_2(25, (byte) 0));

    @NotNull
    public static final ComposableLambda footerLambda =
            ComposableLambdaKt.composableLambdaInstance(-1873744729, false, new r0(23));
}
