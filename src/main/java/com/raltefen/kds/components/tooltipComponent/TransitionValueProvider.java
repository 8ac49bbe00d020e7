package com.raltefen.kds.components.tooltipComponent;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

/**
 * Returns the captured Transition's current state, read afresh on each invocation, exactly as
 * TransitionStateProvider does.
 */
public final class TransitionValueProvider implements Function0 {
    public final Transition SyntheticAccessor;

    public TransitionValueProvider(Transition transition) {
        this.SyntheticAccessor = transition;
    }

    @Override
    public final Object invoke() {
        return this.SyntheticAccessor.getCurrentState();
    }
}
