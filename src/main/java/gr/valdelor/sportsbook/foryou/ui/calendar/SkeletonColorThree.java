/*
 * Serves the third, radius-4 placeholder. Because pulseColor is read on each invoke rather than at
 * construction, the square's colour keeps pulsing while its remembered supplier object stays
 * unchanged.
 */
package gr.valdelor.sportsbook.foryou.ui.calendar;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

// Supplies the current animated pulse colour to a skeleton box.
public final class SkeletonColorThree implements Function0 {
    public final State<Color> pulseColor;

    @Override
    public final Object invoke() {
        long value = arch.compose.JavaComposeBridge.colorValue(pulseColor.getValue());
        return arch.compose.JavaComposeBridge.color(value);
    }

    public SkeletonColorThree(State<Color> pulseColor) {
        this.pulseColor = pulseColor;
    }
}
