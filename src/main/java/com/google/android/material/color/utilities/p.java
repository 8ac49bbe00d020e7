/*
 * Maps a DynamicScheme through one of seven static MaterialDynamicColors methods, chosen by the
 * selector set at construction. Selectors 0 through 5 each name a method, and any other value,
 * negative or larger, reaches W1. Every case casts to DynamicScheme, so any other argument type
 * throws ClassCastException.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class p implements Function {
    // Selects the branch taken by apply().
    public final int a;

    public p(int selector) {
        a = selector;
    }

    @Override
    public final Object apply(Object value) {
        switch (a) {
            case 0:
                return MaterialDynamicColors.G0((DynamicScheme) value);
            case 1:
                return MaterialDynamicColors.W0((DynamicScheme) value);
            case 2:
                return MaterialDynamicColors.U0((DynamicScheme) value);
            case 3:
                return MaterialDynamicColors.c1((DynamicScheme) value);
            case 4:
                return MaterialDynamicColors.g((DynamicScheme) value);
            case 5:
                return MaterialDynamicColors.m0((DynamicScheme) value);
            default:
                return MaterialDynamicColors.W1((DynamicScheme) value);
        }
    }
}
