/*
 * Supplies the current colour of an infinite transition each time it is invoked, so a caller
 * always gets the latest animated value.
 */
package gr.valdelor.sportsbook.viewholders.virtuals;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class ColorStateSupplier implements Function0 {
    public final State<androidx.compose.ui.graphics.Color> colorState;

    public ColorStateSupplier(InfiniteTransition.TransitionAnimationState colorState) {
        this.colorState = colorState;
    }

    @Override
    public final Object invoke() {
        long value = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
        return arch.compose.JavaComposeBridge.color(value);
    }
}
