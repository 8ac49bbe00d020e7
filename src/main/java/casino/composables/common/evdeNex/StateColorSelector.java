/*
 * Deferred color read from a captured State: each invoke reads it at call time and returns a Color
 * through JavaComposeBridge.color. Variant 0 uses EvdeNexSkeleton.getAnimatedColor, variant 7 uses
 * HomeSkeletonKt.readColor and variant 10 uses TournamentsHomeSkeletonKt.colorValue. Variants 1 to
 * 6, 8, 9 and any other value read state.getValue() and convert it with colorValue.
 */
package casino.composables.common.evdeNex;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

import master.home.ui.components.HomeSkeletonKt;

import tournaments.shared.presentation.components.TournamentsHomeSkeletonKt;
import arch.compose.JavaComposeBridge;

public final class StateColorSelector implements Function0 {
    public final int variant;
    /**
     * Must hold whatever the variant's reader expects; the generic branches convert its current
     * value with colorValue.
     */
    public final State state;

    public StateColorSelector(State state, int variant) {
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
                long color = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 4: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 5: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 6: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 7: {
                long color = HomeSkeletonKt.readColor(this.state);
                return JavaComposeBridge.color(color);
            }
            case 8: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 9: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(color);
            }
            case 10: {
                // Here the tournaments reader is variant 10, whereas StateColorBinder uses 12, so
                // a variant value is meaningful only within its own class.
                long color = TournamentsHomeSkeletonKt.colorValue(this.state);
                return JavaComposeBridge.color(color);
            }
            // Values below 0 or above 10 land here, using the generic read.
            default: {
                long color = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
                return JavaComposeBridge.color(color);
            }
        }
    }
}
