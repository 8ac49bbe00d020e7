/*
 * Serves eleven unrelated conversions, one per selector given to the constructor. Selectors 0 to 5
 * forward a DynamicScheme to static MaterialDynamicColors methods, and 6 and 7 build Guava
 * immutable collections. Selector 8 reads through CrashlyticsReportPersistence from a File, 9
 * wraps a string for the OTLP exporter, and anything else reads from MetricData. Each case casts
 * the argument, so its runtime type must match the selector or a ClassCastException follows.
 */
package com.google.android.material.color.utilities;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSortedMap;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.TreeMap;
import java.util.function.Function;

public final class l implements Function {
    // Selects the branch taken by apply().
    public final int a;

    public l(int selector) {
        a = selector;
    }

    @Override
    public final Object apply(Object value) {
        switch (a) {
            case 0:
                return MaterialDynamicColors.e((DynamicScheme) value);
            case 1:
                return MaterialDynamicColors.h0((DynamicScheme) value);
            case 2:
                return MaterialDynamicColors.z((DynamicScheme) value);
            case 3:
                return MaterialDynamicColors.w1((DynamicScheme) value);
            case 4:
                return MaterialDynamicColors.d1((DynamicScheme) value);
            case 5:
                return MaterialDynamicColors.X0((DynamicScheme) value);
            case 6:
                return ((ImmutableList.Builder) value).build();
            case 7:
                // copyOfSorted keeps the TreeMap's comparator and key order in the immutable
                // result.
                return ImmutableSortedMap.copyOfSorted((TreeMap) value);
            case 8:
                return CrashlyticsReportPersistence.a((File) value);
            case 9:
                final String str = (String) value;
                // The string first goes through marshal.k.i, and that result is what otlp.m wraps.
                return new io.opentelemetry.exporter.internal.otlp.m(io.opentelemetry.exporter.internal.marshal.k.i(str));
            default:
                final io.opentelemetry.sdk.metrics.data.MetricData metricData = (io.opentelemetry.sdk.metrics.data.MetricData) value;
                return metricData.b();
        }
    }
}
