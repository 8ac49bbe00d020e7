/*
 * Adapts a Compose State into a zero-argument function that returns a boxed color each time it is
 * invoked, so callers that take a Function0 can read an animated color lazily. The kind, fixed at
 * construction, decides how the raw long color is pulled from the state. Some kinds unwrap
 * state.getValue() through JavaComposeBridge.colorValue, while others hand the whole state to a
 * screen-specific reader. Every branch ends by boxing the long with JavaComposeBridge.color.
 */
package calendar.v3.presentation.ui.components;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import arch.compose.JavaComposeBridge;

public final class AnimatedColorSupplierOne implements Function0 {
    public final int kind;
    public final State state;

    /**
     * Only an InfiniteTransition animation state is accepted here, though the field keeps it as a
     * plain State.
     */
    public AnimatedColorSupplierOne(InfiniteTransition.TransitionAnimationState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 3, and any value outside 0 to 6, take the generic unwrap of the current
        // value. Kinds 2, 4, 5 and 6 pass the state object itself to their own reader.
        switch (this.kind) {
            case 0:
                long color = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(color);
            case 1:
                long colorValue = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(colorValue);
            case 2:
                long readColor = master.winners.ui.components.MasterV2PrizesSkeletonKt.getAnimatedColor(this.state);
                return JavaComposeBridge.color(readColor);
            case 3:
                long newColor = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(newColor);
            case 4:
                long colorValue2 = social.leaderboardPoints.presentation.points.LeaderboardPointsSkeleton.colorValueOf(this.state);
                return JavaComposeBridge.color(colorValue2);
            case 5:
                long colorOf = social.ui.components.common.predefinedText.PredefinedTextSkeletons.colorOf(this.state);
                return JavaComposeBridge.color(colorOf);
            case 6:
                long colorFromState = tournaments.shared.presentation.components.TournamentDetailsSkeleton.colorFromState(this.state);
                return JavaComposeBridge.color(colorFromState);
            default:
                long colorOf2 = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(colorOf2);
        }
    }
}
