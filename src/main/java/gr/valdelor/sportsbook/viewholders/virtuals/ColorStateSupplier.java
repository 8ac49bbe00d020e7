package gr.valdelor.sportsbook.viewholders.virtuals;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.d3;

import kotlin.jvm.functions.Function0;

/**
 * Reads colorState on every invoke, so each call returns the state's current value rather than one
 * captured at construction.
 */
public final class ColorStateSupplier implements Function0 {
    public final d3<androidx.compose.ui.graphics.e0> colorState;

    public ColorStateSupplier(InfiniteTransition.a_2 colorState) {
        this.colorState = colorState;
    }

    @Override
    public final Object invoke() {
        long value = this.colorState.getValue().a;
        return new androidx.compose.ui.graphics.e0(value);
    }
}
