/*
 * Stores one untyped object with a selector and decides its meaning at apply time. Selector 0
 * treats it as MaterialDynamicColors combined with a DynamicScheme argument. Other selectors treat
 * it as a Crashlytics session event, passed with the profiling info argument to
 * CrashlyticsReportPersistence.b.
 */
package com.google.android.material.color.utilities;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.util.function.Function;

public final class q0 implements Function {
    // Selects the branch taken by apply().
    public final int a;
    public final Object b;

    /**
     * Nothing here ties the stored object's type to the selector, so a mismatch shows only as
     * ClassCastException when apply runs.
     */
    public q0(Object p, int selector) {
        a = selector;
        b = p;
    }

    @Override
    public final Object apply(Object value) {
        java.lang.Object obj = b;
        switch (a) {
            case 0:
                return MaterialDynamicColors.S1((MaterialDynamicColors) obj, (DynamicScheme) value);
            default:
                return CrashlyticsReportPersistence.b((CrashlyticsReport.Session.Event) obj,
                        (CrashlyticsReport.ProfilingManagerInfo) value);
        }
    }
}
