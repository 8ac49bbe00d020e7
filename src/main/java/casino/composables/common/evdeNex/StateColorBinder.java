/*
 * Deferred color read from a captured State: each invoke reads it at call time and returns a Color
 * through JavaComposeBridge.color. Variants 0, 7, 9, 10 and 12 go through screen-specific helpers
 * that take the State itself: the EvdeNex, home, account-info, leaderboard-points and tournaments
 * skeletons. Variants 1 to 6, 8, 11 and any other value read state.getValue() and convert it with
 * colorValue.
 */
package casino.composables.common.evdeNex;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

import master.home.ui.components.HomeSkeletonKt;

import social.accountInfoCard.presentation.AccountInfoCardSkeletonKt;
import social.leaderboardPoints.presentation.points.LeaderboardPointsSkeleton;

import tournaments.shared.presentation.components.TournamentsHomeSkeletonKt;
import arch.compose.JavaComposeBridge;

public final class StateColorBinder implements Function0 {
    public final int variant;
    /**
     * Passed whole to the helper variants and unwrapped with getValue by the generic ones, so it
     * must suit whichever reader its variant selects.
     */
    public final State state;

    public StateColorBinder(State state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                long color = EvdeNexSkeleton.getAnimatedColor(this.state);
                return JavaComposeBridge.color(color);
            }
            case 1: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 2: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 3: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 4: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 5: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 6: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 7: {
                long color = HomeSkeletonKt.readColor(this.state);
                return JavaComposeBridge.color(color);
            }
            case 8: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 9: {
                // Variants 9 and 10 exist only in this class; StateColorSelector uses 10 for the
                // tournaments skeleton, so the numbers are not shared between these classes.
                long color = AccountInfoCardSkeletonKt.colorValue(this.state);
                return JavaComposeBridge.color(color);
            }
            case 10: {
                long color = LeaderboardPointsSkeleton.colorValueOf(this.state);
                return JavaComposeBridge.color(color);
            }
            case 11: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 12: {
                long color = TournamentsHomeSkeletonKt.colorValue(this.state);
                return JavaComposeBridge.color(color);
            }
            // Values below 0 or above 12 land here and behave like the generic branches.
            default: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(color);
            }
        }
    }
}
