/*
 * Holds a MaterialDynamicColors instance and a selector. Selectors 0 and 1 pass the instance and
 * the DynamicScheme to the static P and g0, while any other selector calls highestSurface on the
 * held instance directly.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class p0 implements Function {
    // Selects the branch taken by apply().
    public final int a;
    public final MaterialDynamicColors b;

    public p0(MaterialDynamicColors colors, int selector) {
        a = selector;
        b = colors;
    }

    @Override
    public final Object apply(Object value) {
        switch (a) {
            case 0:
                return MaterialDynamicColors.P(b, (DynamicScheme) value);
            case 1:
                return MaterialDynamicColors.g0(b, (DynamicScheme) value);
            default:
                return b.highestSurface((DynamicScheme) value);
        }
    }
}
