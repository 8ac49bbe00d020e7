/*
 * Zero-argument callback that returns the captured Transition's current state. Because the state
 * is read on each call, callers see its value at invocation time, not at construction.
 */
package com.raltefen.kds.components.tooltipComponent;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

public final class TransitionStateProvider implements Function0 {
    public final Transition SyntheticAccessor;

    public TransitionStateProvider(Transition transition) {
        this.SyntheticAccessor = transition;
    }

    @Override
    public final Object invoke() {
        return this.SyntheticAccessor.getCurrentState();
    }
}
