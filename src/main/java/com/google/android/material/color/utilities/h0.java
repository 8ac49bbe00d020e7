/*
 * Applies one of four static MaterialDynamicColors methods to a DynamicScheme, chosen by the
 * selector fixed at construction. Selectors 0 to 2 each pick their own method, and any other
 * value, negative ones included, falls to K.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class h0 implements Function {
    // Selects the branch taken by apply().
    public final int a;

    public h0(int selector) {
        a = selector;
    }

    @Override
    public final Object apply(Object value) {
        switch (a) {
            case 0:
                return MaterialDynamicColors.k1((DynamicScheme) value);
            case 1:
                return MaterialDynamicColors.r0((DynamicScheme) value);
            case 2:
                return MaterialDynamicColors.P0((DynamicScheme) value);
            default:
                return MaterialDynamicColors.K((DynamicScheme) value);
        }
    }
}
