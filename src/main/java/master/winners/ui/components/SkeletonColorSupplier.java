/*
 * Returns a color each time it is invoked, reading the held animation state anew on every call.
 * Variants 0 and 1 route the read through a helper, and every other value reads getValue directly;
 * the long is then passed through JavaComposeBridge.color.
 */
package master.winners.ui.components;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

import social.ui.components.common.predefinedText.PredefinedTextSkeletons;
import arch.compose.JavaComposeBridge;

public final class SkeletonColorSupplier implements Function0 {
    public final int variant;
    public final State colorState;

    /**
     * Both fields are final, so one instance always reads the same state by the same path.
     */
    public SkeletonColorSupplier(InfiniteTransition.TransitionAnimationState colorTransition, int variant) {
        this.variant = variant;
        this.colorState = colorTransition;
    }

    @Override
    public final Object invoke() {
        // The variant selects which helper reads the animated color.
        switch (this.variant) {
            case 0:
                {
                    long value = MasterV2PrizesSkeletonKt.getAnimatedColor(this.colorState);
                    return JavaComposeBridge.color(value);
                }
            case 1:
                {
                    long value = PredefinedTextSkeletons.colorOf(this.colorState);
                    return JavaComposeBridge.color(value);
                }
            default:
                {
                    // Negative values and values above 1 all land here.
                    long value = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
                    return JavaComposeBridge.color(value);
                }
        }
    }
}
