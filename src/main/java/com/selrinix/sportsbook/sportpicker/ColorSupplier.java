package com.selrinix.sportsbook.sportpicker;

import androidx.compose.runtime.d3;
import androidx.compose.ui.graphics.e0;

import kotlin.jvm.functions.Function0;

/**
 * Reads the state each time it is invoked, so callers always get the current color rather than one
 * captured earlier.
 */
public final class ColorSupplier implements Function0 {
    public final d3<e0> colorState;

    public ColorSupplier(d3<e0> colorState) {
        this.colorState = colorState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long value = this.colorState.getValue().a;
        return new e0(value);
    }
}
