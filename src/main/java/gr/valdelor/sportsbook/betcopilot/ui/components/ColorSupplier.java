/*
 * Wraps a fixed color long as a Kotlin Function0, and each invoke converts it through
 * JavaComposeBridge.color. Both switch cases make that same call, so kind does not change the
 * result.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import kotlin.jvm.functions.Function0;

public final class ColorSupplier implements Function0 {
    public final int kind;
    public final long color;

    public ColorSupplier(long color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return arch.compose.JavaComposeBridge.color(color);
            default:
                return arch.compose.JavaComposeBridge.color(color);
        }
    }
}
