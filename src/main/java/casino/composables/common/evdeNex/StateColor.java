package casino.composables.common.evdeNex;

import androidx.compose.runtime.d3;
import androidx.compose.ui.graphics.e0;

import kotlin.jvm.functions.Function0;

import master.home.ui.components.HomeSkeletonKt;

/**
 * Derived-state reader that wraps a colour from the state into a fresh e0. Variants 0 and 3
 * delegate to helper readers, and the others read the state value directly as e0.
 */
public final class StateColor implements Function0 {
    public final int variant;
    public final d3 state;

    public StateColor(d3 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                long color = EvdeNexSkeleton.unwrapColor(this.state);
                return new e0(color);
            }
            case 1: {
                long color = ((e0) this.state.getValue()).a;
                return new e0(color);
            }
            case 2: {
                long color = ((e0) this.state.getValue()).a;
                return new e0(color);
            }
            case 3: {
                long color = HomeSkeletonKt.readColor(this.state);
                return new e0(color);
            }
            default: {
                long color = ((e0) this.state.getValue()).a;
                return new e0(color);
            }
        }
    }
}
