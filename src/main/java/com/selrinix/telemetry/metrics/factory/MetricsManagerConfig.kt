package com.selrinix.telemetry.metrics.factory

/**
 * What the metrics factory needs to build a metrics manager: the endpoint, the meter's service name and
 * whether custom metrics are on (written from its callers).
 */
data class MetricsManagerConfig(
    val baseUrl: String,
    val serviceName: String,
    val customMetricsEnabled: Boolean,
)
