package arena.presentation.screens.battle;

import androidx.compose.runtime.d3;
import androidx.compose.ui.graphics.e0;

import kotlin.jvm.functions.Function0;

import social.leaderboardPoints.presentation.points.LeaderboardPointsSkeleton;
import social.ui.components.common.predefinedText.PredefinedTextSkeletons;
import tournaments.shared.presentation.components.TournamentDetailsSkeleton;

public final class ColorStateGetter implements Function0 {

    /**
     * Cases 3, 5 and 6 use skeleton helpers; all others read the state value directly.
     */
    public final int variant;

    public final d3 colorState;

    /**
     * The state is kept, not its value, so each invoke returns the current colour.
     */
    public ColorStateGetter(d3 state, int i) {
        this.variant = i;
        this.colorState = state;
    }

    @Override
    public final Object invoke() {
        d3 state = this.colorState;
        switch (this.variant) {
            case 0:
                // A state whose value is not an e0 fails this cast at invoke time.
                return new e0(((e0) state.getValue()).a);
            case 1:
                return new e0(((e0) state.getValue()).a);
            case 2:
                return new e0(((e0) state.getValue()).a);
            case 3:
                return new e0(LeaderboardPointsSkeleton.colorValueOf(state));
            case 4:
                return new e0(((e0) state.getValue()).a);
            case 5:
                return new e0(PredefinedTextSkeletons.colorOf(state));
            case 6:
                return new e0(TournamentDetailsSkeleton.colorFromState(state));
            default:
                return new e0(((e0) state.getValue()).a);
        }
    }
}
