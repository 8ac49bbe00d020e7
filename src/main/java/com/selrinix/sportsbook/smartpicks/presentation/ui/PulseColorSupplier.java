/*
 * Wraps an animated colour State as a Function0, reading the current value on each invoke so
 * callers follow the animation frame by frame.
 */
package com.selrinix.sportsbook.smartpicks.presentation.ui;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class PulseColorSupplier
implements Function0 {
    public final State<androidx.compose.ui.graphics.Color> colorState;

    public PulseColorSupplier(InfiniteTransition.TransitionAnimationState state) {
        this.colorState = state;
    }

    @Override
    public final Object invoke() {
        // The colour is unpacked to its packed long and rebuilt as a Color through the bridge.
        long l = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
        return arch.compose.JavaComposeBridge.color(l);
    }
}
