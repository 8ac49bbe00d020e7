/*
 * Supplies a Color computed from a captured Compose State each time it is invoked, so the State is
 * read when the supplier is called rather than when the object is built. The variant picks how the
 * State becomes a color value, and every branch wraps that value with JavaComposeBridge.color
 * before returning it as the Function0 result.
 */
package arena.presentation.screens.battle;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

import social.accountInfoCard.presentation.AccountInfoCardSkeletonKt;
import social.leaderboardPoints.presentation.points.LeaderboardPointsSkeleton;
import tournaments.shared.presentation.components.TournamentDetailsSkeleton;
import arch.compose.JavaComposeBridge;

public final class AnimatedColorGetter implements Function0 {

    /**
     * Selects the conversion in invoke; any value other than 5, 6 or 8 reads state.getValue()
     * through JavaComposeBridge.colorValue, including negative values and values above 9.
     */
    public final int variant;

    public final State colorState;

    public AnimatedColorGetter(State state, int i) {
        this.variant = i;
        this.colorState = state;
    }

    @Override
    public final Object invoke() {
        State state = this.colorState;
        // Nothing is cached, so a new State value is picked up on the next invoke.
        switch (this.variant) {
            case 0:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(state.getValue()));
            case 1:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(state.getValue()));
            case 2:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(state.getValue()));
            case 3:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(state.getValue()));
            case 4:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(state.getValue()));
            case 5:
                // Variants 5, 6 and 8 pass the State object itself to a screen helper instead of
                // its current value.
                return JavaComposeBridge.color(AccountInfoCardSkeletonKt.colorValue(state));
            case 6:
                return JavaComposeBridge.color(LeaderboardPointsSkeleton.colorValueOf(state));
            case 7:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(state.getValue()));
            case 8:
                return JavaComposeBridge.color(TournamentDetailsSkeleton.colorFromState(state));
            case 9:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(state.getValue()));
            default:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(state.getValue()));
        }
    }
}
