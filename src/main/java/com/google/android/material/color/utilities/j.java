/*
 * Chooses its result with the fixed selector. Selectors 0 to 5 pass a DynamicScheme to six static
 * MaterialDynamicColors methods, and any other selector returns a Guava immutable copy of a
 * SetMultimap.
 */
package com.google.android.material.color.utilities;

import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.SetMultimap;

import java.util.function.Function;

public final class j implements Function {
    // Selects the branch taken by apply().
    public final int a;

    public j(int selector) {
        a = selector;
    }

    @Override
    public final Object apply(Object value) {
        switch (a) {
            case 0:
                return MaterialDynamicColors.o0((DynamicScheme) value);
            case 1:
                return MaterialDynamicColors.j1((DynamicScheme) value);
            case 2:
                return MaterialDynamicColors.K0((DynamicScheme) value);
            case 3:
                return MaterialDynamicColors.b0((DynamicScheme) value);
            case 4:
                return MaterialDynamicColors.H1((DynamicScheme) value);
            case 5:
                return MaterialDynamicColors.J((DynamicScheme) value);
            default:
                // The result is Guava's immutable multimap, so later changes to the source
                // multimap do not show up in it; a non-SetMultimap argument fails the cast.
                return ImmutableSetMultimap.copyOf((SetMultimap) value);
        }
    }
}
