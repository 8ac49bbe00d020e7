/*
 * Wraps a Color state in a no-argument function that reads the state on each call, so every call
 * returns the current color rather than the value held when the function was built.
 */
package com.selrinix.sportsbook.sportpicker;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

public final class ColorSupplier implements Function0 {
    public final State<Color> colorState;

    public ColorSupplier(State<Color> colorState) {
        this.colorState = colorState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long value = arch.compose.JavaComposeBridge.colorValue(this.colorState.getValue());
        return arch.compose.JavaComposeBridge.color(value);
    }
}
