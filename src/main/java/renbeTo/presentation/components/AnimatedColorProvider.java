/*
 * Wraps one animated State. Each time it is invoked, it reads the State and returns the current
 * colour as a boxed Color. The int given to the constructor picks how the raw long is obtained.
 * Ids 6, 7 and 10 hand the whole State to a skeleton helper. Every other id, including any outside
 * 0–10, reads the State's value and converts it through JavaComposeBridge.colorValue. Every branch
 * then boxes the long with JavaComposeBridge.color, so callers get a Color object whichever branch
 * ran.
 */
package renbeTo.presentation.components;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import casino.composables.common.evdeNex.EvdeNexSkeleton;

import social.accountInfoCard.presentation.AccountInfoCardSkeletonKt;
import social.leaderboardPoints.presentation.points.LeaderboardPointsSkeleton;

import tournaments.shared.presentation.components.TournamentDetailsSkeleton;
import tournaments.shared.presentation.components.TournamentsHomeSkeletonKt;

import kotlin.jvm.functions.Function0;
import arch.compose.JavaComposeBridge;

public final class AnimatedColorProvider implements Function0 {
    /**
     * Set at construction. An id that no case matches falls to the default branch, which behaves
     * like ids 0–5, 8 and 9.
     */
    public final int switchId;
    /**
     * Declared as State, so any InfiniteTransition animation state fits. It is read on every
     * invoke and never cached, so each call sees the latest animated frame.
     */
    public final State colorState;

    public AnimatedColorProvider(InfiniteTransition.TransitionAnimationState animationState, int i) {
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
                value = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
                return JavaComposeBridge.color(value);

            case 5:
                value = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
                return JavaComposeBridge.color(value);

            case 6:
                // Here the State itself, not its value, goes to the helper, so the helper does the
                // reading.
                value = AccountInfoCardSkeletonKt.colorValue(this.colorState);
                return JavaComposeBridge.color(value);

            case 7:
                value = LeaderboardPointsSkeleton.colorValueOf(this.colorState);
                return JavaComposeBridge.color(value);

            case 8:
                value = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
                return JavaComposeBridge.color(value);

            case 9:
                value = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
                return JavaComposeBridge.color(value);

            case 10:
                value = TournamentDetailsSkeleton.colorFromState(this.colorState);
                return JavaComposeBridge.color(value);

            default:
                value = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
                return JavaComposeBridge.color(value);
        }
    }
}
