/*
 * Supplies a color on demand: each invoke reads the held animation state through a path chosen by
 * variant and returns JavaComposeBridge.color of the packed long. Nothing is cached, so each call
 * reflects the state's value at that moment.
 */
package master.winners.ui.components;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

import social.ui.components.common.predefinedText.PredefinedTextSkeletons;
import arch.compose.JavaComposeBridge;

public final class SkeletonBrushColorSupplier implements Function0 {
    public final int variant;
    /**
     * Typed as State; the constructor accepts an InfiniteTransition animation state and stores it
     * here unchanged.
     */
    public final State colorState;

    /**
     * The variant is not checked. Any value other than 0 or 1 reads the state's value directly.
     */
    public SkeletonBrushColorSupplier(InfiniteTransition.TransitionAnimationState colorTransition, int variant) {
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
            case 2:
                {
                    // Variant 2 and any unlisted value take the same direct read of getValue.
                    long value = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
                    return JavaComposeBridge.color(value);
                }
            default:
                {
                    long value = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
                    return JavaComposeBridge.color(value);
                }
        }
    }
}
