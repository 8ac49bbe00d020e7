package com.selrinix.casino.betanojackpots.presentation.composables.winners;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

/**
 * Reads the current value of the animated color each time it is invoked, so callers always get the
 * latest frame's color rather than a captured one.
 */
public final class ColorStateSupplier implements Function0 {
    public final State<Color> colorState;

    public ColorStateSupplier(InfiniteTransition.TransitionAnimationState<Color, ?> state) {
        colorState = state;
    }

    @Override
    public final Object invoke() {
        // The color is kept as its packed long and rewrapped in a new Color.
        return colorState.getValue();
    }
}
