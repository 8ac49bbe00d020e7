/*
 * Supplies the current Color held in a State; PulsingItemContent uses it for the top skeleton bar.
 */
package gr.valdelor.sportsbook.foryou.ui.events;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

public final class ShimmerColorProviderA implements Function0 {
    public final State<Color> state;

    @Override
    public final Object invoke() {
        // The State is read on every call, so each call returns the latest animated value.
        long color = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
        return arch.compose.JavaComposeBridge.color(color);
    }

    public ShimmerColorProviderA(State<Color> state) {
        this.state = state;
    }
}
