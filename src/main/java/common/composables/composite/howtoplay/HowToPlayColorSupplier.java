/*
 * On each call, turns a State held since construction into a Compose color, with the conversion
 * picked by kind. Kind 5 passes the State to NotificationDetailSkeleton.colorValueOf, and all
 * other kinds read the value and convert it through JavaComposeBridge.colorValue. The skeleton
 * screen uses kind 0 for its second box.
 */
package common.composables.composite.howtoplay;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

import notificationCenter.features.notificationDetails.presentation.NotificationDetailSkeleton;
import arch.compose.JavaComposeBridge;

public final class HowToPlayColorSupplier implements Function0 {
    public final int kind;
    public final State state;

    public HowToPlayColorSupplier(State state2, int i) {
        this.kind = i;
        this.state = state2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        State state2 = this.state;
        // Reading state2 at call time means a changing animated state gives a fresh color on every
        // call.
        switch (i) {
            case 0:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(state2.getValue()));
            case 1:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(state2.getValue()));
            case 2:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(state2.getValue()));
            case 3:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(state2.getValue()));
            case 4:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(state2.getValue()));
            case 5:
                return JavaComposeBridge.color(NotificationDetailSkeleton.colorValueOf(state2));
            case 6:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(state2.getValue()));
            // Covers kind 7 and above and negative kinds, matching kind 0.
            default:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(state2.getValue()));
        }
    }
}
