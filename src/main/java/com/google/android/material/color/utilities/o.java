/*
 * Applies one of five static MaterialDynamicColors methods to a DynamicScheme for selectors 0 to
 * 4. Any other selector unboxes a Double and wraps it in an OTLP exporter object.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class o implements Function {
    // Selects the branch taken by apply().
    public final int a;

    public o(int selector) {
        a = selector;
    }

    @Override
    public final Object apply(Object value) {
        switch (a) {
            case 0:
                return MaterialDynamicColors.f0((DynamicScheme) value);
            case 1:
                return MaterialDynamicColors.Y((DynamicScheme) value);
            case 2:
                return MaterialDynamicColors.O0((DynamicScheme) value);
            case 3:
                return MaterialDynamicColors.E1((DynamicScheme) value);
            case 4:
                return MaterialDynamicColors.i0((DynamicScheme) value);
            default:
                // Unboxing rejects a null argument with NullPointerException, while NaN and
                // infinities pass through unchanged.
                final double doubleValue = (Double) value;
                return new io.opentelemetry.exporter.internal.otlp.f(doubleValue);
        }
    }
}
