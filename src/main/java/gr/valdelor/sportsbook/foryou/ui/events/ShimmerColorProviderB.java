package gr.valdelor.sportsbook.foryou.ui.events;

import androidx.compose.runtime.d3;
import androidx.compose.ui.graphics.e0;

import kotlin.jvm.functions.Function0;

/**
 * Returns the current pulse color whenever it is invoked, so each read follows the animation.
 */
public final class ShimmerColorProviderB implements Function0 {
    public final d3<e0> state;

    @Override
    public final Object invoke() {
        // Reading the state here, at call time, keeps the circle placeholder in step with the
        // pulse.
        long color = ((e0) this.state.getValue()).a;
        return new e0(color);
    }

    public ShimmerColorProviderB(d3<e0> state) {
        this.state = state;
    }
}
