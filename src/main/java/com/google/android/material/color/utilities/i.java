/*
 * Pairs a MaterialDynamicColors instance with a selector. On apply it passes that instance and the
 * DynamicScheme argument to one of three static methods: 0 picks B, 1 picks C0, and anything else
 * picks n.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class i implements Function {
    // Selects the branch taken by apply().
    public final int a;
    public final MaterialDynamicColors b;

    /**
     * The instance is kept in a final field and reused on every apply call; neither it nor the
     * selector is checked here.
     */
    public i(MaterialDynamicColors colors, int selector) {
        a = selector;
        b = colors;
    }

    @Override
    public final Object apply(Object value) {
        switch (a) {
            case 0:
                return MaterialDynamicColors.B(b, (DynamicScheme) value);
            case 1:
                return MaterialDynamicColors.C0(b, (DynamicScheme) value);
            default:
                return MaterialDynamicColors.n(b, (DynamicScheme) value);
        }
    }
}
