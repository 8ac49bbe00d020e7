/*
 * Turns a Compose State into a Function0 that returns a boxed color each time it is invoked, with
 * the fixed kind deciding how the long value is read. Kinds 0 to 3 unwrap state.getValue() through
 * JavaComposeBridge.colorValue. Kinds 4 and 5 pass the state to screen-specific readers.
 */
package calendar.v3.presentation.ui.components;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import arch.compose.JavaComposeBridge;

public final class AnimatedColorSupplierTwo implements Function0 {
    public final int kind;
    public final State state;

    public AnimatedColorSupplierTwo(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Here the default branch does not fall back to the generic unwrap. Any kind above 5, or
        // any negative kind, is read through TournamentDetailsSkeleton.colorFromState.
        switch (this.kind) {
            case 0:
                long color = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(color);
            case 1:
                long colorValue = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(colorValue);
            case 2:
                long newColor = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(newColor);
            case 3:
                long colorValue2 = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(colorValue2);
            case 4:
                long readColor = master.winners.ui.components.MasterV2PrizesSkeletonKt.getAnimatedColor(this.state);
                return JavaComposeBridge.color(readColor);
            case 5:
                long colorOf = social.ui.components.common.predefinedText.PredefinedTextSkeletons.colorOf(this.state);
                return JavaComposeBridge.color(colorOf);
            default:
                long colorFromState = tournaments.shared.presentation.components.TournamentDetailsSkeleton.colorFromState(this.state);
                return JavaComposeBridge.color(colorFromState);
        }
    }
}
