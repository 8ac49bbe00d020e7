package gr.valdelor.sportsbook.foryou.ui.calendar;

import androidx.compose.runtime.d3;
import androidx.compose.ui.graphics.e0;

import kotlin.jvm.functions.Function0;

// Supplies the current animated pulse colour to a skeleton box.
public final class SkeletonColorTwo implements Function0 {
    public final d3<e0> pulseColor;

    @Override
    public final Object invoke() {
        long value = pulseColor.getValue().a;
        return new e0(value);
    }

    public SkeletonColorTwo(d3<e0> pulseColor) {
        this.pulseColor = pulseColor;
    }
}
