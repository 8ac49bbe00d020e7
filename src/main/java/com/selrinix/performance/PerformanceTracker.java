/*
 * Holds one public, insertion-ordered, raw-typed map of timings, created empty for each tracker.
 */
package com.selrinix.performance;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class PerformanceTracker {

    @NotNull
    public final LinkedHashMap timings = new LinkedHashMap();
}
