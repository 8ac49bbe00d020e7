/*
 * Wraps a color State as a zero-argument function. Each invocation reads the state's current color
 * as a long and returns it converted by JavaComposeBridge.color, so the value is read lazily.
 */
package casino.composables.missions;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import notificationCenter.features.notificationDetails.presentation.NotificationDetailSkeleton;

import kotlin.jvm.functions.Function0;
import arch.compose.JavaComposeBridge;

public final class MissionAnimatedColorSupplier implements Function0 {
    /**
     * Selects how invoke reads the state. Values 0, 1, 2 and any unlisted value all call
     * getValue() and convert the result through JavaComposeBridge.colorValue. Value 3 uses
     * NotificationDetailSkeleton.colorValueOf instead.
     */
    public final int variant;
    public final State colorState;

    public MissionAnimatedColorSupplier(InfiniteTransition.a_2 transitionState, int variant) {
        this.variant = variant;
        this.colorState = transitionState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                long color = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
                return JavaComposeBridge.color(color);
            case 1:
                long color2 = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
                return JavaComposeBridge.color(color2);
            case 2:
                long color3 = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
                return JavaComposeBridge.color(color3);
            case 3:
                // Only this branch passes the State object itself to the converter, rather than
                // its current value.
                long color4 = NotificationDetailSkeleton.colorValueOf(this.colorState);
                return JavaComposeBridge.color(color4);
            default:
                long color5 = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
                return JavaComposeBridge.color(color5);
        }
    }
}
