/*
 * Creates a metrics manager result from a non-null configuration.
 */
package com.selrinix.telemetry.metrics.factory;

import org.jetbrains.annotations.NotNull;

public interface MetricsFactory {
    @NotNull
    MetricsManagerResult create(@NotNull MetricsManagerConfig config);
}
