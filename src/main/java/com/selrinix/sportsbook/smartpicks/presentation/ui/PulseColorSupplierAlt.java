package com.selrinix.sportsbook.smartpicks.presentation.ui;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.d3;

import kotlin.jvm.functions.Function0;

/**
 * Identical to PulseColorSupplier; it reads the transition state lazily on each invoke, so the
 * read happens wherever the supplier is called.
 */
public final class PulseColorSupplierAlt
implements Function0 {
    public final d3<androidx.compose.ui.graphics.e0> colorState;

    public PulseColorSupplierAlt(InfiniteTransition.a_2 state) {
        this.colorState = state;
    }

    @Override
    public final Object invoke() {
        long l = this.colorState.getValue().a;
        return new androidx.compose.ui.graphics.e0(l);
    }
}
