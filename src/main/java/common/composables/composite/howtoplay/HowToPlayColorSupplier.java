package common.composables.composite.howtoplay;

import androidx.compose.runtime.d3;
import androidx.compose.ui.graphics.e0;

import kotlin.jvm.functions.Function0;

import notificationCenter.features.notificationDetails.presentation.NotificationDetailSkeleton;

/**
 * Builds a fresh color value from the state on each call, so readers get the current pulse color
 * rather than a captured copy.
 */
public final class HowToPlayColorSupplier implements Function0 {
    public final int kind;
    public final d3 state;

    public HowToPlayColorSupplier(d3 state2, int i) {
        this.kind = i;
        this.state = state2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        d3 state2 = this.state;
        // Every kind except 5 unwraps the state's color value directly; an unknown kind falls to
        // the default and behaves the same.
        switch (i) {
            case 0:
                return new e0(((e0) state2.getValue()).a);
            case 1:
                return new e0(((e0) state2.getValue()).a);
            case 2:
                return new e0(((e0) state2.getValue()).a);
            case 3:
                return new e0(((e0) state2.getValue()).a);
            case 4:
                return new e0(((e0) state2.getValue()).a);
            case 5:
                // Kind 5 reads the color through a helper instead of casting the state value.
                return new e0(NotificationDetailSkeleton.colorValueOf(state2));
            case 6:
                return new e0(((e0) state2.getValue()).a);
            default:
                return new e0(((e0) state2.getValue()).a);
        }
    }
}
