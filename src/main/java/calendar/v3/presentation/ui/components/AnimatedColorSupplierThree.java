/*
 * Wraps a Compose State as a Function0 that returns a boxed color on each invoke, with a fixed
 * kind choosing how the long color is read. Kinds 3 and 4 pass the state to screen-specific
 * readers. Every other kind, including any value above 4 or below 0, unwraps state.getValue()
 * through JavaComposeBridge.colorValue.
 */
package calendar.v3.presentation.ui.components;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import arch.compose.JavaComposeBridge;

public final class AnimatedColorSupplierThree implements Function0 {
    public final int kind;
    public final State state;

    /**
     * Any State is accepted here, not only an InfiniteTransition animation state.
     */
    public AnimatedColorSupplierThree(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every branch boxes its result with JavaComposeBridge.color, so invoke never returns the
        // raw long.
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
                long readColor = master.winners.ui.components.MasterV2PrizesSkeletonKt.getAnimatedColor(this.state);
                return JavaComposeBridge.color(readColor);
            case 4:
                long colorOf = social.ui.components.common.predefinedText.PredefinedTextSkeletons.colorOf(this.state);
                return JavaComposeBridge.color(colorOf);
            default:
                long colorValue2 = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(colorValue2);
        }
    }
}
