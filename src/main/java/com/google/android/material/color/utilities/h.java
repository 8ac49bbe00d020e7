/*
 * Maps its argument to a result using a selector fixed at construction. Selectors 0 to 4 cast the
 * argument to DynamicScheme and return the matching static MaterialDynamicColors result. Any other
 * selector turns an Integer into its decimal string.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class h implements Function {
    // Selects the branch taken by apply().
    public final int a;

    public h(int selector) {
        a = selector;
    }

    @Override
    public final Object apply(Object value) {
        switch (a) {
            case 0:
                return MaterialDynamicColors.m((DynamicScheme) value);
            case 1:
                return MaterialDynamicColors.s1((DynamicScheme) value);
            case 2:
                return MaterialDynamicColors.N0((DynamicScheme) value);
            case 3:
                return MaterialDynamicColors.s((DynamicScheme) value);
            case 4:
                return MaterialDynamicColors.O((DynamicScheme) value);
            default:
                // A null argument throws NullPointerException when unboxed, and a non-Integer
                // throws ClassCastException.
                return java.lang.Integer.toString((Integer) value);
        }
    }
}
