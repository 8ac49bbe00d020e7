package common.composables.composite.howtoplay;

import androidx.compose.runtime.d3;
import androidx.compose.ui.graphics.e0;

import kotlin.jvm.functions.Function0;

import notificationCenter.features.notificationDetails.presentation.NotificationDetailSkeleton;

/**
 * Same shape as the color supplier with one more kind; each call reads the state afresh so the
 * pulse animation is seen.
 */
public final class HowToPlayBrushSupplier implements Function0 {
    public final int kind;
    public final d3 state;

    public HowToPlayBrushSupplier(d3 state2, int i) {
        this.kind = i;
        this.state = state2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        d3 state2 = this.state;
        // Kinds other than 5, including unlisted ones, unwrap the state's color value as is.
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
            case 7:
                return new e0(((e0) state2.getValue()).a);
            default:
                return new e0(((e0) state2.getValue()).a);
        }
    }
}
