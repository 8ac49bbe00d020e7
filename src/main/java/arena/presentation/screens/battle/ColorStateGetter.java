/*
 * Turns a captured Compose State into a Color each time it is invoked, with the variant choosing
 * the conversion and JavaComposeBridge.color wrapping the result of every branch. It has the same
 * shape as AnimatedColorGetter but uses a different table of variants.
 */
package arena.presentation.screens.battle;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

import social.leaderboardPoints.presentation.points.LeaderboardPointsSkeleton;
import social.ui.components.common.predefinedText.PredefinedTextSkeletons;
import tournaments.shared.presentation.components.TournamentDetailsSkeleton;
import arch.compose.JavaComposeBridge;

public final class ColorStateGetter implements Function0 {

    /**
     * Variants 3, 5 and 6 hand the State itself to a screen helper; every other value, including
     * values outside 0 to 6, converts state.getValue() through JavaComposeBridge.colorValue.
     */
    public final int variant;

    public final State colorState;

    public ColorStateGetter(State state, int i) {
        this.variant = i;
        this.colorState = state;
    }

    @Override
    public final Object invoke() {
        State state = this.colorState;
        // For example, variant 5 calls PredefinedTextSkeletons.colorOf(state), while variant 9
        // falls through to default.
        switch (this.variant) {
            case 0:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(state.getValue()));
            case 1:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(state.getValue()));
            case 2:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(state.getValue()));
            case 3:
                return JavaComposeBridge.color(LeaderboardPointsSkeleton.colorValueOf(state));
            case 4:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(state.getValue()));
            case 5:
                return JavaComposeBridge.color(PredefinedTextSkeletons.colorOf(state));
            case 6:
                return JavaComposeBridge.color(TournamentDetailsSkeleton.colorFromState(state));
            default:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(state.getValue()));
        }
    }
}
