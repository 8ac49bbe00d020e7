package arena.presentation.screens.battle;

import androidx.compose.runtime.d3;
import androidx.compose.ui.graphics.e0;

import kotlin.jvm.functions.Function0;

import social.accountInfoCard.presentation.AccountInfoCardSkeletonKt;
import social.leaderboardPoints.presentation.points.LeaderboardPointsSkeleton;
import tournaments.shared.presentation.components.TournamentDetailsSkeleton;

public final class AnimatedColorGetter implements Function0 {

    /**
     * Every case reads the same state; 5, 6 and 8 go through skeleton helpers instead of reading
     * the value directly.
     */
    public final int variant;

    public final d3 colorState;

    /**
     * The state is read again on each invoke, so the colour follows the animation.
     */
    public AnimatedColorGetter(d3 state, int i) {
        this.variant = i;
        this.colorState = state;
    }

    @Override
    public final Object invoke() {
        d3 state = this.colorState;
        switch (this.variant) {
            case 0:
                // Wraps the packed colour value in a new e0; the cast fails if the state holds
                // another type.
                return new e0(((e0) state.getValue()).a);
            case 1:
                return new e0(((e0) state.getValue()).a);
            case 2:
                return new e0(((e0) state.getValue()).a);
            case 3:
                return new e0(((e0) state.getValue()).a);
            case 4:
                return new e0(((e0) state.getValue()).a);
            case 5:
                // The helper's result is wrapped, so it must return the packed colour long.
                return new e0(AccountInfoCardSkeletonKt.colorValue(state));
            case 6:
                return new e0(LeaderboardPointsSkeleton.colorValueOf(state));
            case 7:
                return new e0(((e0) state.getValue()).a);
            case 8:
                return new e0(TournamentDetailsSkeleton.colorFromState(state));
            case 9:
                return new e0(((e0) state.getValue()).a);
            default:
                return new e0(((e0) state.getValue()).a);
        }
    }
}
