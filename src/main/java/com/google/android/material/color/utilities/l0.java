/*
 * Picks one of four static MaterialDynamicColors methods by the selector fixed at construction and
 * applies it to the DynamicScheme argument: 0 goes to l0, 1 to n0, 2 to N1, and any other value to
 * B1.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class l0 implements Function {
    // Selects the branch taken by apply().
    public final int a;

    public l0(int selector) {
        a = selector;
    }

    @Override
    public final Object apply(Object value) {
        switch (a) {
            case 0:
                return MaterialDynamicColors.l0((DynamicScheme) value);
            case 1:
                return MaterialDynamicColors.n0((DynamicScheme) value);
            case 2:
                return MaterialDynamicColors.N1((DynamicScheme) value);
            default:
                return MaterialDynamicColors.B1((DynamicScheme) value);
        }
    }
}
