/*
 * Forwards the held MaterialDynamicColors instance and the DynamicScheme argument to Z0 for
 * selector 0, and to f for any other selector. An argument of the wrong type surfaces as
 * ClassCastException inside apply.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class o0 implements Function {
    // Selects the branch taken by apply().
    public final int a;
    public final MaterialDynamicColors b;

    public o0(MaterialDynamicColors colors, int selector) {
        a = selector;
        b = colors;
    }

    @Override
    public final Object apply(Object value) {
        switch (a) {
            case 0:
                return MaterialDynamicColors.Z0(b, (DynamicScheme) value);
            default:
                return MaterialDynamicColors.f(b, (DynamicScheme) value);
        }
    }
}
