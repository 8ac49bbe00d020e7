package gr.valdelor.sportsbook.betslip.ui.collapsed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.d3;

import kotlin.jvm.functions.Function0;

/**
 * Each call reads the animated color state, so the caller sees the current frame's color instead
 * of a captured one.
 */
public final class TransitionColorGetter implements Function0 {
    public final d3<androidx.compose.ui.graphics.e0> state;

    public TransitionColorGetter(InfiniteTransition.a_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The color's packed long is unwrapped and then wrapped again in a new color object.
        long value = this.state.getValue().a;
        return new androidx.compose.ui.graphics.e0(value);
    }
}
