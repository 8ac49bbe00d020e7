/*
 * Casts the argument to DynamicScheme for selectors 0 to 4 and returns the matching static
 * MaterialDynamicColors result. Any other selector treats the argument as OpenTelemetry
 * MetricData.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class k implements Function {
    // Selects the branch taken by apply().
    public final int a;

    public k(int selector) {
        a = selector;
    }

    @Override
    public final Object apply(Object value) {
        switch (a) {
            case 0:
                return MaterialDynamicColors.r((DynamicScheme) value);
            case 1:
                return MaterialDynamicColors.T1((DynamicScheme) value);
            case 2:
                return MaterialDynamicColors.D((DynamicScheme) value);
            case 3:
                return MaterialDynamicColors.d2((DynamicScheme) value);
            case 4:
                return MaterialDynamicColors.S0((DynamicScheme) value);
            default:
                // Returns the resource attached to the metric; an argument that is not MetricData
                // throws ClassCastException at the cast.
                return ((io.opentelemetry.sdk.metrics.data.MetricData) value).getResource();
        }
    }
}
