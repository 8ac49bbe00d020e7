/*
 * Produces a color each time it is invoked by reading the held animation state again, with no
 * caching. Variant 0 and variant 1 each use their own helper, and any other value reads getValue
 * directly; the resulting long goes through JavaComposeBridge.color.
 */
package master.winners.ui.components;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

import notificationCenter.features.notificationDetails.presentation.NotificationDetailsSkeletons;
import arch.compose.JavaComposeBridge;

public final class SkeletonTextColorSupplier implements Function0 {
    public final int variant;
    public final State colorState;

    /**
     * Stores the animation state as a plain State and fixes the variant; neither can change
     * afterwards.
     */
    public SkeletonTextColorSupplier(InfiniteTransition.TransitionAnimationState colorAnim, int variant) {
        this.variant = variant;
        this.colorState = colorAnim;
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
                    long value = NotificationDetailsSkeletons.readColor(this.colorState);
                    return JavaComposeBridge.color(value);
                }
            default:
                {
                    // Any variant other than 0 or 1, including negative values, takes this direct
                    // read.
                    long value = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
                    return JavaComposeBridge.color(value);
                }
        }
    }
}
