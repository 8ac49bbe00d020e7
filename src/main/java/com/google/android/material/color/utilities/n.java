/*
 * Selectors 0 to 3 send a DynamicScheme to static MaterialDynamicColors methods. Every other
 * selector unboxes a Long argument and wraps the primitive value in an OTLP exporter object.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class n implements Function {
    // Selects the branch taken by apply().
    public final int a;

    public n(int selector) {
        a = selector;
    }

    @Override
    public final Object apply(Object value) {
        switch (a) {
            case 0:
                return MaterialDynamicColors.c0((DynamicScheme) value);
            case 1:
                return MaterialDynamicColors.O1((DynamicScheme) value);
            case 2:
                return MaterialDynamicColors.x0((DynamicScheme) value);
            case 3:
                return MaterialDynamicColors.b((DynamicScheme) value);
            default:
                // A null Long throws NullPointerException at unboxing, before any object is built.
                final long longValue = (Long) value;
                return new io.opentelemetry.exporter.internal.otlp.i(longValue);
        }
    }
}
