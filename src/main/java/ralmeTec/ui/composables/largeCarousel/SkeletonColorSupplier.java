/*
 * Supplies the current skeleton colour on demand. Each instance is a Function0 holding a State and
 * a kind, and its invoke reads the state at call time and wraps the result as a Color. Kinds 0, 1
 * and 2, and any other value, all take the same path; kind 3 reads the colour through
 * NotificationDetailSkeleton.colorValueOf instead.
 */
package ralmeTec.ui.composables.largeCarousel;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

import notificationCenter.features.notificationDetails.presentation.NotificationDetailSkeleton;
import arch.compose.JavaComposeBridge;

public final class SkeletonColorSupplier implements Function0 {
    public final int kind;
    public final State state;

    public SkeletonColorSupplier(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(this.state.getValue()));
            case 1:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(this.state.getValue()));
            case 2:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(this.state.getValue()));
            case 3:
                return JavaComposeBridge.color(NotificationDetailSkeleton.colorValueOf(this.state));
            default:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(this.state.getValue()));
        }
    }
}
