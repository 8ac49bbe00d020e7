package com.selrinix.sportsbook.smartpicks.presentation.ui;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.d3;

import kotlin.jvm.functions.Function0;

/**
 * Reads the animated color state on each call; calling it inside a draw or layout lambda lets the
 * pulse update without recomposing the caller.
 */
public final class PulseColorSupplier
implements Function0 {
    public final d3<androidx.compose.ui.graphics.e0> colorState;

    public PulseColorSupplier(InfiniteTransition.a_2 state) {
        this.colorState = state;
    }

    @Override
    public final Object invoke() {
        // The color is unpacked as its packed long and boxed again into a new color object for the
        // generic Function0 return.
        long l = this.colorState.getValue().a;
        return new androidx.compose.ui.graphics.e0(l);
    }
}
