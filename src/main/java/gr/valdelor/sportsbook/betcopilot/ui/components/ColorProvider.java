/*
 * Wraps a packed long color so that, when invoked with no arguments, it returns that color
 * converted through JavaComposeBridge.color.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import kotlin.jvm.functions.Function0;

public final class ColorProvider implements Function0 {
    public final long color;

    @Override
    public final Object invoke() {
        return arch.compose.JavaComposeBridge.color(color);
    }

    public ColorProvider(long color) {
        this.color = color;
    }
}
