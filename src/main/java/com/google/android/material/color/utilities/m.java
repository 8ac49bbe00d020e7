/*
 * Has nine outcomes chosen by selector. Selectors 0 to 5 pass a DynamicScheme to static
 * MaterialDynamicColors methods, 6 makes a Guava ImmutableMap from a LinkedHashMap, and 7 reads a
 * compressor's encoding. Any other selector wraps a boolean in an OTLP exporter object.
 */
package com.google.android.material.color.utilities;

import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.function.Function;

public final class m implements Function {
    // Selects the branch taken by apply().
    public final int a;

    public m(int selector) {
        a = selector;
    }

    @Override
    public final Object apply(Object value) {
        switch (a) {
            case 0:
                return MaterialDynamicColors.F((DynamicScheme) value);
            case 1:
                return MaterialDynamicColors.A0((DynamicScheme) value);
            case 2:
                return MaterialDynamicColors.J0((DynamicScheme) value);
            case 3:
                return MaterialDynamicColors.f2((DynamicScheme) value);
            case 4:
                return MaterialDynamicColors.R1((DynamicScheme) value);
            case 5:
                return MaterialDynamicColors.q0((DynamicScheme) value);
            case 6:
                // ImmutableMap.copyOf keeps the LinkedHashMap's iteration order, so insertion
                // order survives the copy.
                return ImmutableMap.copyOf((LinkedHashMap) value);
            case 7:
                return ((io.opentelemetry.exporter.internal.compression.Compressor) value).getEncoding();
            default:
                // Unboxing throws NullPointerException if the argument is null.
                final boolean booleanValue = (Boolean) value;
                return new io.opentelemetry.exporter.internal.otlp.d(booleanValue);
        }
    }
}
