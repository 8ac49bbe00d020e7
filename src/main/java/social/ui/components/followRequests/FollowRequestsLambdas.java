/*
 * Holds one composable lambda, created once at class load with a fixed key and tracking off,
 * wrapping a GameInfoComposableLambda constructed with 6.
 */
package social.ui.components.followRequests;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.selrinix.casino.ui.composables.gameInfo.GameInfoComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class FollowRequestsLambdas {
    @NotNull
    public static final ComposableLambda followRequestsLambda = ComposableLambdaKt.composableLambdaInstance(-2032559326, false,
            new GameInfoComposableLambda(6));
}
