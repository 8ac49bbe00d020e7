/*
 * Gives callers a function that reads an infinite transition's animated color whenever it is
 * called, converting it through JavaComposeBridge.colorValue and then JavaComposeBridge.color.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class TransitionColorSupplier implements Function0 {
    /**
     * The State is stored instead of its value, so every invoke sees the color as animated so far.
     */
    public final State<androidx.compose.ui.graphics.Color> state;

    public TransitionColorSupplier(InfiniteTransition.TransitionAnimationState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        long value = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
        return arch.compose.JavaComposeBridge.color(value);
    }
}
