/*
 * Deferred color read: each invoke reads the captured State at call time and returns it as a Color
 * through JavaComposeBridge.color. Variant 0 reads through EvdeNexSkeleton.getAnimatedColor,
 * variant 3 through HomeSkeletonKt.readColor, and every other value reads state.getValue() and
 * converts it with colorValue.
 */
package casino.composables.common.evdeNex;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

import master.home.ui.components.HomeSkeletonKt;
import arch.compose.JavaComposeBridge;

public final class StateColor implements Function0 {
    public final int variant;
    /**
     * Read only inside invoke, never at construction, so each call sees the state's current value.
     */
    public final State state;

    public StateColor(State state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                long color = EvdeNexSkeleton.getAnimatedColor(this.state);
                return JavaComposeBridge.color(color);
            }
            case 1: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 2: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 3: {
                long color = HomeSkeletonKt.readColor(this.state);
                return JavaComposeBridge.color(color);
            }
            // Covers variants 1, 2 and any value other than 0 and 3, all using the same generic
            // read as those cases.
            default: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(color);
            }
        }
    }
}
