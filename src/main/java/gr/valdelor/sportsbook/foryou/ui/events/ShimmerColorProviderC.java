/*
 * Supplies the current Color held in a State; PulsingItemContent uses it for the 88-wide bar in
 * each row.
 */
package gr.valdelor.sportsbook.foryou.ui.events;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

public final class ShimmerColorProviderC implements Function0 {
    public final State<Color> state;

    @Override
    public final Object invoke() {
        // Each call reads the State again, so the returned colour tracks the animation.
        long color = arch.compose.JavaComposeBridge.colorValue(this.state.getValue());
        return arch.compose.JavaComposeBridge.color(color);
    }

    public ShimmerColorProviderC(State<Color> state) {
        this.state = state;
    }
}
