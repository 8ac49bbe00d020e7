/*
 * Holds two static composable lambdas for the leaderboard list, each created once at class load
 * with a fixed key and tracking turned off. One wraps a BetLegItemHandler with argument 10 and the
 * other a ListingComposable with argument 10.
 */
package social.ui.components.leaderboard.leadboardList;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import arena.presentation.screens.listing.ListingComposable;

import com.selrinix.casino.ui.composables.topwinners.BetLegItemHandler;

import org.jetbrains.annotations.NotNull;

public final class LeaderboardListLambdas {

    @NotNull
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-2011797535, false, new BetLegItemHandler(10));

    @NotNull
    public static final ComposableLambda rowLambda = ComposableLambdaKt.composableLambdaInstance(-1457008811, false, new ListingComposable(10));

}
