/*
 * A Kotlin Function0 that returns JavaComposeBridge.color of the long given at construction, and
 * computes it again on each invoke.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import kotlin.jvm.functions.Function0;

public final class ColorValueSupplier implements Function0 {
    public final long color;

    @Override
    public final Object invoke() {
        return arch.compose.JavaComposeBridge.color(color);
    }

    public ColorValueSupplier(long color) {
        this.color = color;
    }
}
