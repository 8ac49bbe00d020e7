package gr.valdelor.sportsbook.betslip.ui.collapsed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.d3;

import kotlin.jvm.functions.Function0;

/**
 * Each call reads the animated color state, which returns the color from the current animation
 * frame.
 */
public final class TransitionColorSupplier implements Function0 {
    public final d3<androidx.compose.ui.graphics.e0> state;

    public TransitionColorSupplier(InfiniteTransition.a_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The color's packed long is rewrapped in a new color object on every call.
        long value = this.state.getValue().a;
        return new androidx.compose.ui.graphics.e0(value);
    }
}
