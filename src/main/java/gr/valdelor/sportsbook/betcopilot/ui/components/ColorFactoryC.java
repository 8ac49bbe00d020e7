/*
 * A no-argument function capturing one long color value; invoking it returns
 * JavaComposeBridge.color for that value, with no other state involved.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components;

import kotlin.jvm.functions.Function0;

public final class ColorFactoryC implements Function0 {
    public final /* synthetic */ long colorValue;

    public /* synthetic */ ColorFactoryC(long colorValue) {
        this.colorValue = colorValue;
    }

    @Override
    public final Object invoke() {
        return arch.compose.JavaComposeBridge.color(this.colorValue);
    }
}
