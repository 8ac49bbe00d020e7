package com.selrinix.casino.betanojackpots.presentation.composables.winners;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.d3;
import androidx.compose.ui.graphics.e0;

import kotlin.jvm.functions.Function0;

/**
 * Reads the current value of the animated color each time it is invoked, so callers always get the
 * latest frame's color rather than a captured one.
 */
public final class ColorStateSupplier implements Function0 {
    public final d3<e0> colorState;

    public ColorStateSupplier(InfiniteTransition.a_2 state) {
        colorState = state;
    }

    @Override
    public final Object invoke() {
        // The color is kept as its packed long and rewrapped in a new e0.
        long colorValue = ((e0) colorState.getValue()).a;
        return new e0(colorValue);
    }
}
