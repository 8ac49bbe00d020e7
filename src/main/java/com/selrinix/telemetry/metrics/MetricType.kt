/*
 * Lists the instrument kinds that registerMetric can build, one builder for each kind.
 */
package com.selrinix.telemetry.metrics

enum class MetricType {
    COUNTER,
    GAUGE,
    HISTOGRAM,
    UP_DOWN_COUNTER
}
