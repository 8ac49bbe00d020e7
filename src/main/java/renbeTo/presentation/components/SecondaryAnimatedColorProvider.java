/*
 * Reads one animated State each time it is invoked and returns the current colour boxed as a
 * Color. The constructor's id chooses how the raw long is produced. Ids 4 and 5 pass the State to
 * AccountInfoCardSkeletonKt and LeaderboardPointsSkeleton. Ids 0–3, 6 and 7 read the value through
 * JavaComposeBridge.colorValue. Every other id, including negatives, goes to
 * TournamentDetailsSkeleton.
 */
package renbeTo.presentation.components;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import casino.composables.common.evdeNex.EvdeNexSkeleton;

import social.accountInfoCard.presentation.AccountInfoCardSkeletonKt;
import social.leaderboardPoints.presentation.points.LeaderboardPointsSkeleton;

import tournaments.shared.presentation.components.TournamentDetailsSkeleton;

import kotlin.jvm.functions.Function0;
import arch.compose.JavaComposeBridge;

public final class SecondaryAnimatedColorProvider implements Function0 {
    /**
     * Any id outside 0–7 reaches default, so an unexpected id still yields a colour, taken from
     * the TournamentDetailsSkeleton helper.
     */
    public final int switchId;
    /**
     * Held as State and read at each invoke, so every call reflects the animation's current frame.
     */
    public final State colorState;

    public SecondaryAnimatedColorProvider(InfiniteTransition.TransitionAnimationState animationState, int i) {
        switchId = i;
        this.colorState = animationState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long value;
        switch (switchId) {
            case 0:
                value = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
                return JavaComposeBridge.color(value);

            case 1:
                value = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
                return JavaComposeBridge.color(value);

            case 2:
                value = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
                return JavaComposeBridge.color(value);

            case 3:
                value = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
                return JavaComposeBridge.color(value);

            case 4:
                value = AccountInfoCardSkeletonKt.colorValue(this.colorState);
                return JavaComposeBridge.color(value);

            case 5:
                value = LeaderboardPointsSkeleton.colorValueOf(this.colorState);
                return JavaComposeBridge.color(value);

            case 6:
                value = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
                return JavaComposeBridge.color(value);

            case 7:
                value = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
                return JavaComposeBridge.color(value);

            // Default passes the State itself, not its value, to the helper.
            default:
                value = TournamentDetailsSkeleton.colorFromState(this.colorState);
                return JavaComposeBridge.color(value);
        }
    }
}
