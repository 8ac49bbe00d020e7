/*
 * Combines a held MaterialDynamicColors instance with the DynamicScheme passed to apply. Selector
 * 0 routes them to y1, selector 1 to w, and any other selector to t0; no selector is rejected at
 * construction.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class k0 implements Function {
    // Selects the branch taken by apply().
    public final int a;
    public final MaterialDynamicColors b;

    public k0(MaterialDynamicColors colors, int selector) {
        a = selector;
        b = colors;
    }

    @Override
    public final Object apply(Object value) {
        switch (a) {
            case 0:
                return MaterialDynamicColors.y1(b, (DynamicScheme) value);
            case 1:
                return MaterialDynamicColors.w(b, (DynamicScheme) value);
            default:
                return MaterialDynamicColors.t0(b, (DynamicScheme) value);
        }
    }
}
